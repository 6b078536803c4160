/*
 * Holds a shared, mutable static double and string that are separate storage from StringHolder's.
 */
package com.fendaria.sdkutils.reflect;

public class ValueHolder {
    public static double value = 0;
    public static String text = "";


}
