/*
 * Holds two global mutable statics: a double ratio starting at zero and a String label.
 */
package com.fendaria.sdkutils.reflect;

public class Values {
    public static double ratio = 0.0;
    public static String label = "";
}
