package com.fendaria.sdkutils.reflect;

public class ResultHolder {
    public static int result = 0;
}
