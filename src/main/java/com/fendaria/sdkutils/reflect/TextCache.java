package com.fendaria.sdkutils.reflect;

public class TextCache {
    public static String value = "";
}
