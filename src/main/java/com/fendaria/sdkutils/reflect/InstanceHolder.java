package com.fendaria.sdkutils.reflect;

public class InstanceHolder {
    public static Object instance;
}
