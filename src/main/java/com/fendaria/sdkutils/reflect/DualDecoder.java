package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class DualDecoder {
    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }
}
