package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharCache {
    private static final CharCache IDENTITY = new CharCache();

    public static CharCache forValue(int codePoint) {
        return IDENTITY;
    }

    public int fromChars(int value) {
        return value;
    }

    public int toChars(int value) {
        return value;
    }
}
