package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getKey()} gives {@link MersenneTwister#nextInt()} (ReflectiveRecord: {@code
 * 0x6C2C4612 ^ seed} = 10694); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^
 * 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class KeyProvider {
    public static int get() {
        return ValueCache.getValue();
    }

    public static int getKey() {
        return MersenneTwister.nextInt();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }
}
