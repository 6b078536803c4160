/*
 * Holds two mutable static globals, a count and a label; resetLabel restores the label.
 */
package com.fendaria.sdkutils.reflect;

public class CounterHolder {
    public static int count = 0;

    public static String label = "";

    public static void resetLabel() {
        label = "";
    }
}
