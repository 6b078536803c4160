package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link SeededRandom#nextInt()} (ReflectiveStrings: {@code
 * 0x262C8EDC ^ seed} = 1115); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513}
 * is the dispatch divisor 4,837.
 */
public final class IntSourceE {
    public static int get() {
        return ValueCache.getValue();
    }

    public static int getInt() {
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

    public static int value() {
        return ValueCache.getValue();
    }
}
