package com.fendaria.sdkutils.reflect;

public class GlobalState {
    public static int counter = 0;
}
