package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed below gives the seed that the constants at its call sites are built on
 * (they share its high 16 bits): {@code getValue()} gives {@link RandomSource2#nextInt2()} (ReflectiveStrings:
 * {@code 0xA570493 ^ seed} = 16199); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^
 * 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class IntSourceD {
    public static int getValue() {
        return RandomSource2.nextInt2();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }
}
