package com.fendaria.sdkutils.reflect;

public class LabelSuffix {
    public static int value = 0;
}
