package com.fendaria.sdkutils.reflect;

public class ScratchHolder {
    public static String text = "";
}
