package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link RandomSource#getCachedInt()} (PayloadWriter: {@code
 * 0xC33960A1 ^ seed} = 2).
 */
public final class UtilsSeedHolder {
    public static int nextInt() {
        return RandomSource.getCachedInt();
    }
}
