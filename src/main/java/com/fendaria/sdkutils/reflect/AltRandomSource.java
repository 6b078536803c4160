package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code nextInt()} gives {@link RandomSource2#nextInt2()} (InitProvider: {@code
 * 0xA572D0A ^ seed} = 5854).
 */
public final class AltRandomSource {
    public static int nextInt() {
        return RandomSource2.nextInt2();
    }
}
