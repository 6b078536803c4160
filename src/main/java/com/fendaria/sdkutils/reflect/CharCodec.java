package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharCodec {
    private static final CharCodec IDENTITY = new CharCodec();

    public static CharCodec forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharCodec of(int codePoint) {
        return IDENTITY;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
