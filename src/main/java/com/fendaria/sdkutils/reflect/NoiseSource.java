package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code seed()} gives {@link MersenneTwister#nextInt()} (ConsentEventLoggerKt: {@code
 * 0x6C2C07F9 ^ seed} = 26669); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^
 * 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class NoiseSource {
    public static int get() {
        return ValueCache.getValue();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int next() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
