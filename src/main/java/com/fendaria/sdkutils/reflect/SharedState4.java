/*
 * Holds two public static mutable fields, a counter and a ratio, both starting at zero.
 */
package com.fendaria.sdkutils.reflect;

public class SharedState4 {
    public static int counter = 0;
    public static double ratio = 0.0d;
}
