package com.fendaria.sdkutils.reflect;

public class Limits {
    public static int threshold = 0;
}
