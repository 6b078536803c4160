package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class CharTable {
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
