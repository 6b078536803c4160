package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself.
 */
public final class CharDecoder {
    private static final CharDecoder IDENTITY = new CharDecoder();

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static CharDecoder forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder forValue(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder of(int codePoint) {
        return IDENTITY;
    }

    public int charOf(int value) {
        return value;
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

    public int encodeChar(int value) {
        return value;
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

    public int mapChar(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCharCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
