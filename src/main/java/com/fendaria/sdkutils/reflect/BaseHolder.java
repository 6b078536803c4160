package com.fendaria.sdkutils.reflect;

public class BaseHolder {
    public static int base = 0;
}
