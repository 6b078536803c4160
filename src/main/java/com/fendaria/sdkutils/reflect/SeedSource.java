package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextLong()} gives {@link MersenneTwister#nextInt()} (SecureTaskRunner: {@code
 * 0x6C2C6FD4 ^ seed} = 0); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is
 * the dispatch divisor 4,837.
 */
public final class SeedSource {
    public static int current() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getSeed() {
        return ValueCache.getValue();
    }

    public static int getValue() {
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

    public static long nextLong() {
        return MersenneTwister.nextInt();
    }

    public static int nextSeed() {
        return ValueCache.getValue();
    }

    public static int nextValue() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
