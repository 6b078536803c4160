package com.fendaria.sdkutils.reflect;

public class PrefixHolder {
    public static String prefix = "";
    public static int count = 0;
    public static String text = "";
}
