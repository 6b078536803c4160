package com.fendaria.sdkutils.reflect;

public class BoundedAlertRange {
    public static int counter = 0;
}
