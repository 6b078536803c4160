package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link StateRegisters#computeSeed()} (ReflectiveBinding builds
 * on {@code 0xE1DDA697}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is
 * the dispatch divisor 4,837.
 */
public final class RandomSource3 {
    public static int key() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return StateRegisters.computeSeed();
    }

    public static int seed() {
        return ValueCache.getValue();
    }
}
