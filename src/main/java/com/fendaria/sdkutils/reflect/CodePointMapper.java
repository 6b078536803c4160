package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointMapper {
    private static final CodePointMapper IDENTITY = new CodePointMapper();

    public static CodePointMapper forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CodePointMapper of(int codePoint) {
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
