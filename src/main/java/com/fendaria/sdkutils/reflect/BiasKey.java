package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link StateRegisters#computeSeed()}
 * (ReflectionBootstrap: {@code 0x1E2234E0 ^ seed} = 25120).
 */
public final class BiasKey {
    public static int value() {
        return StateRegisters.computeSeed();
    }
}
