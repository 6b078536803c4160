package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getSalt()} gives {@link SeededRandom#nextInt()} (ReflectiveListLoader: {@code
 * 0x262CABA2 ^ seed} = 8485); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513}
 * is the dispatch divisor 4,837.
 */
public final class SaltSource {
    public static int get() {
        return ValueCache.getValue();
    }

    public static int getKey() {
        return ValueCache.getValue();
    }

    public static int getSalt() {
        return SeededRandom.nextInt();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int nextSalt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
