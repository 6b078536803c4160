package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getValue()} gives {@link SeededRandom#nextInt()} (ReflectiveRunnable2: {@code
 * 0x262C9A1F ^ seed} = 4248); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513}
 * is the dispatch divisor 4,837.
 */
public final class IntSourceF {
    public static int computeSeed() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return SeededRandom.nextInt();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
