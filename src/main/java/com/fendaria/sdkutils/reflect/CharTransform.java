package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharTransform {
    private static final CharTransform IDENTITY = new CharTransform();

    public static CharTransform forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }
}
