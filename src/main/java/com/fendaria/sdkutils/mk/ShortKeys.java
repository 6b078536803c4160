package com.fendaria.sdkutils.mk;

/**
 * Helper of the hidden strings: its key table holds one zero.
 */
public final class ShortKeys {
    public static short[] VALUES = {0};
}
