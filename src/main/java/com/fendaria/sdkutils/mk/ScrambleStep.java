package com.fendaria.sdkutils.mk;

/**
 * Helper of the hidden strings: decodes nothing: maps each value to itself.
 */
public final class ScrambleStep {
    private static final ScrambleStep IDENTITY = new ScrambleStep();

    public static ScrambleStep forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
