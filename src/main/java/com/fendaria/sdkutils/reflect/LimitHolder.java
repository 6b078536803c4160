package com.fendaria.sdkutils.reflect;

public class LimitHolder {
    public static int limit = 0;
}
