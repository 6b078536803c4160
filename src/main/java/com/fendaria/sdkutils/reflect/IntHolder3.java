/*
 * Holds one shared, mutable static int counter that starts at zero.
 */
package com.fendaria.sdkutils.reflect;

public class IntHolder3 {
    public static int count = 0;


}
