package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is
 * the dispatch divisor 4,837.
 */
public final class KeyStep {
    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
