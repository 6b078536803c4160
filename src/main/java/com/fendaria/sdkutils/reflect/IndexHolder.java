package com.fendaria.sdkutils.reflect;

public class IndexHolder {
    public static int index = 0;
}
