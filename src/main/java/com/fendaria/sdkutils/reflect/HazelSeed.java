package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link RandomSource2#nextInt2()} (ReflectionAnnotations: {@code
 * 0xA572043 ^ seed} = 7063).
 */
public final class HazelSeed {
    public static int value() {
        return RandomSource2.nextInt2();
    }
}
