package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ShiftCipher {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTwoKeys(String encoded, Object... keys) {
        return encoded;
    }
}
