package com.fendaria.sdkutils.reflect;

public class FeatureFlags {
    public static Boolean enabled = null;

    public static boolean isEnabled() {
        return false;
    }
}
