package com.fendaria.sdkutils.reflect;

public class TxStateHolder {
    public static String defaultLabel;
}
