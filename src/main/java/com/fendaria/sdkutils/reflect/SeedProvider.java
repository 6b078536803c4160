package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getSeed()} gives {@link StateRegisters#computeSeed()} (ReflectiveListLoader:
 * {@code 0x1E220443 ^ seed} = 21123); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^
 * 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class SeedProvider {
    public static int currentSeed() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getSeed() {
        return StateRegisters.computeSeed();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }
}
