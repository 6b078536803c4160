package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom#nextInt()} (HexCodec: {@code 0x262C8AB7 ^
 * seed} = 48); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class BiasSource {
    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return SeededRandom.nextInt();
    }
}
