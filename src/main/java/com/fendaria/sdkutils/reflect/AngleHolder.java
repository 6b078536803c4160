package com.fendaria.sdkutils.reflect;

public class AngleHolder {
    public static double value = 0;
}
