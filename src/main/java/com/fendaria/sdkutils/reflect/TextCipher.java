package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TextCipher {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decrypt(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }
}
