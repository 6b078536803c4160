package com.fendaria.sdkutils.reflect;

public class TagHolder {
    public static String tag;
}
