package com.fendaria.sdkutils.reflect;

public class DoubleHolder2 {

    public static double glucoseUnit = 0.0;
}
