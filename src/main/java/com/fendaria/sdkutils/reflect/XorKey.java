package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link StateRegisters#computeSeed()} (IntegrityLoader: {@code
 * 0x1E224646 ^ seed} = 4230); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513}
 * is the dispatch divisor 4,837.
 */
public final class XorKey {
    public static int get() {
        return StateRegisters.computeSeed();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
