package com.fendaria.sdkutils.reflect;

public class LabelHolder {
    public static String label = "";
    public static String text = "";
}
