package com.fendaria.sdkutils.reflect;

public class SharedDefaults2 {
    public static float defaultRatio = 0;
}
