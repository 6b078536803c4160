package com.fendaria.sdkutils.reflect;

public class SharedState2 {
    public static double lastValue = 0.0d;

    public static String lastText = "";

    // The names the callers read the seed by.
    public static int lastValue() {
        return ValueCache.getValue();
    }

    public static long nextLong() {
        return ValueCache.getLongValue();
    }
}
