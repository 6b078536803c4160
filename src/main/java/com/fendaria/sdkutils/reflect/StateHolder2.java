package com.fendaria.sdkutils.reflect;

public class StateHolder2 {
    public static int counter = 0;
}
