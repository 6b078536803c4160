package com.fendaria.sdkutils.reflect;

public class Counter {

    public static int count = 0;

    public static int value = 0;
}
