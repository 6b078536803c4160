package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link StateRegisters#computeSeed()} (ReflectionBootstrap: {@code
 * 0x1E2234E0 ^ seed} = 25120).
 */
public final class BiasKey {
    public static int value() {
        return StateRegisters.computeSeed();
    }
}
