package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class GlyphCodec {
    private static final GlyphCodec IDENTITY = new GlyphCodec();

    public static GlyphCodec forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphCodec of(int codePoint) {
        return IDENTITY;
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

    public int fromKey(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
