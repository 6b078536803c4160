/*
 * Maps code values to and from 0x800 through 0xFFFF, wrapping any int into that span.
 */
package app.codec;

public final class SurrogateRange extends CharCodec {
    public static final int rangeStart = 0x800;
    public static final int rangeEnd = 0x10000;
    public static final int rangeMask = rangeEnd - rangeStart;

    /**
     * Accepts exactly the codes mapChar can return.
     */
    @Override
    public boolean isValid(final int code) {
        return ((code >= rangeStart) && (code < rangeEnd));
    }

    @Override
    public int unmapChar(final int c) {
        return c - rangeStart;
    }

    // Remainder that is never negative for a positive modulus.
    public static int floorMod(final int value, final int modulus) {
        final int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    @Override
    public int mapChar(final int code) {
        // Example: floorMod(-1, 0xF800) is 0xF7FF, and adding 0x800 gives 0xFFFF.
        int c = floorMod(code, rangeMask);
        c += rangeStart;
        return c;
    }

    @Override
    public int getLimit() {
        return rangeMask;
    }
}
