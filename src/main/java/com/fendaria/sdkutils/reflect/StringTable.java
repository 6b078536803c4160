package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class StringTable {
    public static short[] KEYS = {0};
    public static short[] keys = {0};

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMasked(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSeed(String encoded, Object... keys) {
        return encoded;
    }
}
