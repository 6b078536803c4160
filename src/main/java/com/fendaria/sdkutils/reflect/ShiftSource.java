package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code next()} gives {@link StateRegisters#computeSeed()} (ArchiveVerifier: {@code
 * 0x1E2209A8 ^ seed} = 24424); {@code value()} gives {@link StateRegisters#computeSeed()} (ObjectCache: {@code
 * 0x1E2201D9 ^ seed} = 22297); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^
 * 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class ShiftSource {
    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int next() {
        return StateRegisters.computeSeed();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return StateRegisters.computeSeed();
    }
}
