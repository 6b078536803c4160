package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link MersenneTwister#nextInt()} (ReflectiveBlockCipher builds on
 * {@code 0x93D3B346}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class MaskSeed {
    public static int get() {
        return MersenneTwister.nextInt();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
