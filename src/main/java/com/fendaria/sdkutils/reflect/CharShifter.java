package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself.
 */
public final class CharShifter {
    private static final CharShifter IDENTITY = new CharShifter();

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static CharShifter forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharShifter of(int codePoint) {
        return IDENTITY;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
