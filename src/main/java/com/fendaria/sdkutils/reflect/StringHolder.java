/*
 * Holds a shared, mutable static double and string, with no synchronization around either.
 */
package com.fendaria.sdkutils.reflect;

public class StringHolder {
    public static double value = 0;
    public static String text = "";

}
