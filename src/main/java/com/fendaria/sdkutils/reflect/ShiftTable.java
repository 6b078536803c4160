package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class ShiftTable {
    public static short[] shifts = {0};

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }
}
