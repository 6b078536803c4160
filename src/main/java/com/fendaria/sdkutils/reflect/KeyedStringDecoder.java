package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class KeyedStringDecoder {
    public static short[] keyTable = {0};

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }
}
