package com.fendaria.sdkutils.reflect;

public class SharedState2 {
    public static double lastValue = 0.0d;

    public static String lastText = "";
}
