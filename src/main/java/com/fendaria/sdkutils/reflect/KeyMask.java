package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom#nextInt()} (PaddingScheme builds on {@code
 * 0xD9D31EBD}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class KeyMask {
    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return SeededRandom.nextInt();
    }
}
