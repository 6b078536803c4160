package com.fendaria.sdkutils.reflect;

public class BuildValue {
    public static String value = "";
}
