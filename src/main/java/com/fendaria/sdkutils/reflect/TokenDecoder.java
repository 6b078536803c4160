package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TokenDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTwoKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithPair(String encoded, Object... keys) {
        return encoded;
    }
}
