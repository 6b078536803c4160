package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link SeededRandom#nextInt()} (ReflectiveBlockCipher builds on
 * {@code 0xD9D30F8B}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class MixSeed {
    public static int get() {
        return SeededRandom.nextInt();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
