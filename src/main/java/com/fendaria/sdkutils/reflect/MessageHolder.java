package com.fendaria.sdkutils.reflect;

public class MessageHolder {
    public static String message = "";
}
