package com.fendaria.sdkutils.reflect;

public class CounterHolder {
    public static int count = 0;
}
