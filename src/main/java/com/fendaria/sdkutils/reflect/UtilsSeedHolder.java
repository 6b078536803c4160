package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code nextInt()} gives {@link RandomSource#getCachedInt()} (PayloadWriter:
 * {@code 0xC33960A1 ^ seed} = 2).
 */
public final class UtilsSeedHolder {
    public static int nextInt() {
        return RandomSource.getCachedInt();
    }
}
