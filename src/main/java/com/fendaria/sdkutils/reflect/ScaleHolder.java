package com.fendaria.sdkutils.reflect;

public class ScaleHolder {
    public static int value = 0;
}
