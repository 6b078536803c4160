package com.fendaria.sdkutils.reflect;

public class BuildTag {
    public static String value;
}
