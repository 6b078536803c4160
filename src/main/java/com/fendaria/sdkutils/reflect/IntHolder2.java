package com.fendaria.sdkutils.reflect;

public class IntHolder2 {
    public static int value = 0;
}
