/*
 * Holds one shared, mutable static double that stays zero until some caller writes it.
 */
package com.fendaria.sdkutils.reflect;

public class DoubleHolder {


    public static double value = 0;

}
