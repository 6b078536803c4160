package com.fendaria.sdkutils.reflect;

public class ModHolder {
    public static int value = 0;
}
