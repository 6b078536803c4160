package com.fendaria.sdkutils.reflect;

public class FloatConstantHolder {
    public static float value = 0;
}
