package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link StateRegisters#computeSeed()} (PackageInfoReader: {@code
 * 0x1E226EF7 ^ seed} = 14391).
 */
public final class PadSeed {
    public static int value() {
        return StateRegisters.computeSeed();
    }
}
