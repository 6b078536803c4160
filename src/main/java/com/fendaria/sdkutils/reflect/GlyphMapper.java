package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class GlyphMapper {
    private static final GlyphMapper IDENTITY = new GlyphMapper();

    public static GlyphMapper forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphMapper of(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
