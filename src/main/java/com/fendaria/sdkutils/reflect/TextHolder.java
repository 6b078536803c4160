package com.fendaria.sdkutils.reflect;

public class TextHolder {
    public static String text = "";
}
