package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getValue()} gives {@link RandomSource2#nextInt2()} (ReflectiveStrings: {@code
 * 0xA570493 ^ seed} = 16199); {@code nextInt()} gives {@link SeededRandom#nextInt()} (SerializableWrapper builds on
 * {@code 0xD9D33B75}).
 */
public final class IntSourceD {
    public static int getValue() {
        return RandomSource2.nextInt2();
    }

    public static int nextInt() {
        return SeededRandom.nextInt();
    }
}
