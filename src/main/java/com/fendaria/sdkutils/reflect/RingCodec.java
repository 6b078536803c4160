package com.fendaria.sdkutils.reflect;

/**
 * The characters from 0x80 to 0x7FF (those CharacterSet.forValue hands to CONTROL), wrapping around
 * within that range.
 */
public final class RingCodec extends CharacterSet {
    public static final int MIN = 0x80;
    public static final int EXCLUSIVE_MAX = 0x800;
    public static final int MODULUS = EXCLUSIVE_MAX - MIN;

    @Override
    public boolean isValid(final int character) {
        return character >= MIN && character < EXCLUSIVE_MAX;
    }

    @Override
    public int normalize(final int character) {
        int normalized = character % MODULUS;
        if (normalized < 0) {
            normalized += MODULUS;
        }
        return normalized + MIN;
    }

    @Override
    public int size() {
        return MODULUS;
    }

    @Override
    public int offsetOf(final int character) {
        return character - MIN;
    }
}
