package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getValue()} gives {@link StateRegisters#computeSeed()} (Sha256Functions builds on
 * {@code 0xE1DDA929}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class ValueSource {
    public static int getValue() {
        return StateRegisters.computeSeed();
    }

    public static int valueOf() {
        return ValueCache.getValue();
    }
}
