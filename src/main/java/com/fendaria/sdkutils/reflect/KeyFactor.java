package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link StateRegisters#computeSeed()} (PaddingScheme: {@code
 * 0x1E221CEC ^ seed} = 18988).
 */
public final class KeyFactor {
    public static int value() {
        return StateRegisters.computeSeed();
    }
}
