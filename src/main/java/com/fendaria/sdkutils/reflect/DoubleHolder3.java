package com.fendaria.sdkutils.reflect;

public class DoubleHolder3 {
    public static double value = 0f;
}
