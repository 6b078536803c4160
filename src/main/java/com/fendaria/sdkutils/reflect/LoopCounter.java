/*
 * Holds one public static int counter, starting at 0, that any caller can read or change.
 */
package com.fendaria.sdkutils.reflect;

public class LoopCounter {

    public static int count = 0;
}
