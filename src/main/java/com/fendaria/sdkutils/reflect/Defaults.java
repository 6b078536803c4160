package com.fendaria.sdkutils.reflect;

public class Defaults {
    public static String label = "";
    public static int counter = 0;
}
