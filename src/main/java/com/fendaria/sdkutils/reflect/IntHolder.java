package com.fendaria.sdkutils.reflect;

public class IntHolder {
    public static int value = 0;
}
