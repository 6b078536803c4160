package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom#nextInt()} (ReflectiveBootstrap builds on
 * {@code 0xD9D3678A}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class MaskKeys {
    public static int key() {
        return ValueCache.getValue();
    }

    public static int longValue() {
        return ValueCache.getValue();
    }

    public static int value() {
        return SeededRandom.nextInt();
    }
}
