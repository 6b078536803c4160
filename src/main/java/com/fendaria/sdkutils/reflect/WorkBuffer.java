package com.fendaria.sdkutils.reflect;

public class WorkBuffer {
    public static String text;
}
