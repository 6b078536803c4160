package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link EntropySource#nextSecureInt()} (PaddingScheme: {@code
 * 0x14B2C76B ^ seed} = 2); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is
 * the dispatch divisor 4,837.
 */
public final class KeySeed {
    public static int current() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return EntropySource.nextSecureInt();
    }
}
