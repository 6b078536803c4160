/*
 * Holds mutable static defaults that start as a zero ratio and empty strings.
 */
package com.fendaria.sdkutils.reflect;

public class SharedDefaults {
    public static double defaultRatio;
    public static String defaultLabel;

    static {
        defaultRatio = 0.0d;
        defaultLabel = "";
    }

    public static String label = "";
}
