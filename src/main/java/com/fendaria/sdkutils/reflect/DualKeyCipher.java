package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class DualKeyCipher {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }
}
