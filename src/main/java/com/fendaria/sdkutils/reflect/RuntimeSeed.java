package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom#nextInt()} (KeyGen: {@code 0x262CA12D ^ seed}
 * = 11178).
 */
public final class RuntimeSeed {
    public static int value() {
        return SeededRandom.nextInt();
    }
}
