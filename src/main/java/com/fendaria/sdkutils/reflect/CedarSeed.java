package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()} (ReflectionAnnotations builds on
 * {@code 0x93D3B40F}).
 */
public final class CedarSeed {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
