package com.fendaria.sdkutils.reflect;

public class ConfigHolder {
    public static String value = "";
}
