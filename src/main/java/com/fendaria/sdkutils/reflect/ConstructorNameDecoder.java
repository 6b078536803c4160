package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ConstructorNameDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeConstructor(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWith(String encoded, Object... keys) {
        return encoded;
    }
}
