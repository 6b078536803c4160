package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link RandomSource2#nextInt2()} (ReflectionAnnotations:
 * {@code 0xA574B00 ^ seed} = 28884).
 */
public final class HazelSeed {
    public static int value() {
        return RandomSource2.nextInt2();
    }
}
