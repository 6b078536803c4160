package com.fendaria.sdkutils.reflect;

public class StepHolder {
    public static int step = 0;
}
