package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class CodeTable {
    public static short[] masks = {0};

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }

    public static String unshift(String encoded, Object... keys) {
        return encoded;
    }
}
