package com.fendaria.sdkutils.reflect;

public class ConfigValue {
    public static String value = "";
}
