package com.fendaria.sdkutils.reflect;

public class FloatState {
    public static float ratio = 0;
}
