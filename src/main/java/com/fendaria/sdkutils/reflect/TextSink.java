package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself.
 */
public final class TextSink {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static int push(int value) {
        return value;
    }
}
