package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link StateRegisters#computeSeed()} (InstanceLocator builds on
 * {@code 0xE1DDDE4A}).
 */
public final class SplitRandom {
    public static int nextInt() {
        return StateRegisters.computeSeed();
    }
}
