package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharMapper {
    private static final CharMapper IDENTITY = new CharMapper();

    public static CharMapper forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharMapper of(int codePoint) {
        return IDENTITY;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
