package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class CharTable {
    public static short[] shifts = {0};

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRegex(String encoded, Object... keys) {
        return encoded;
    }
}
