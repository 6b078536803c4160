package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class CipherTable {
    public static short[] KEYS = {0};
    public static short[] SHIFTS = {0};
    public static short[] keyStream = {0};
    public static short[] masks = {0};

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMasked(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShifted(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }
}
