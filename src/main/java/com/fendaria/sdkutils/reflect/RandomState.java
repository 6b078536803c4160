package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed below gives the seed that the constants at its call sites are built on
 * (they share its high 16 bits): {@code nextInt()} and {@code nextLong()} give {@link SeededRandom#nextInt()}
 * (CryptoUtils: {@code 0x262C8A83 ^ seed} = 4, the index of an argument type); {@code value()} gives {@link
 * EntropySource#nextSecureInt()} (NetworkingEventLoggerKt: {@code 0x14B286EA ^ seed} = 16771); the other seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class RandomState {
    public static int computeSeed() {
        return ValueCache.getValue();
    }

    public static int current() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static int getState() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return SeededRandom.nextInt();
    }

    public static int nextInt2() {
        return ValueCache.getValue();
    }

    public static long nextLong() {
        return SeededRandom.nextInt();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return EntropySource.nextSecureInt();
    }
}
