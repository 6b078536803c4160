package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is
 * the dispatch divisor 4,837.
 */
public final class MaskSource {
    public static int get() {
        return ValueCache.getValue();
    }

    public static int getMask() {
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

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
