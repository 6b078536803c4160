package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class KeyTableCipher {
    public static short[] keyTable = {0};

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSeparator(String encoded, Object... keys) {
        return encoded;
    }

    public static String decipher(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }
}
