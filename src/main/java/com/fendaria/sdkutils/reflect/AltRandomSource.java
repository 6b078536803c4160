package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link RandomSource2#nextInt2()} (InitProvider: {@code 0xA572D0A
 * ^ seed} = 5854).
 */
public final class AltRandomSource {
    public static int nextInt() {
        return RandomSource2.nextInt2();
    }
}
