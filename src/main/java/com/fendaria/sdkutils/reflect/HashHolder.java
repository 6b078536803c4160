package com.fendaria.sdkutils.reflect;

public class HashHolder {
    public static int hash = 0;
}
