package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class DecodingKeys {
    public static short[] table = {0};
}
