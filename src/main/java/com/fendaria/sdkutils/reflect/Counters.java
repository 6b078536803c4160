/*
 * Holds one global mutable int counter that starts at zero.
 */
package com.fendaria.sdkutils.reflect;

public class Counters {
    public static int count = 0;
}
