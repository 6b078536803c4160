package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code nextInt()} gives {@link StateRegisters#computeSeed()}.
 */
public final class SplitRandom {
    public static int nextInt() {
        return StateRegisters.computeSeed();
    }
}
