package com.fendaria.sdkutils.reflect;

/**
 * Compatible only with ASCII sets of characters, 127 to be exact
 */
public final class AsciiCharset extends CharacterSet {

    @Override
    public boolean isValid(final int character) {
        final int min = MIN;
        final int exclusiveMax = EXCLUSIVE_MAX;
        final boolean isAscii =  character >= min &&  character < exclusiveMax;
        return isAscii;
    }

    @Override
    public int normalize(final int character) {
        final int modulus = MODULUS;

        int normalized = character % modulus; // wrapped into 0 until modulus, then shifted up by the offset
        if (normalized < 0) {
            normalized += modulus;
        }
        return normalized + MIN;
    }

    /**
     * Number of individual characters in set
     */
    @Override
    public int size() {
        return MODULUS;
    }

    /**
     * Offset of the character from the start of the set
     */
    @Override
    public int offsetOf(int character) {
        final int min = MIN;
        final int lowerCharacter = character - min;
        final int offset = lowerCharacter;
        return offset;
    }

    public static final int MODULUS = 127;
    public static final int MIN = 1;
    public static final int EXCLUSIVE_MAX = 128;
}
