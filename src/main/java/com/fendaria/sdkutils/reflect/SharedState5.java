package com.fendaria.sdkutils.reflect;

public class SharedState5 {

    public static double counter = 0f;
    public static int performanceTier = 0;
}
