package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link MersenneTwister#nextInt()} (ReflectionBase: {@code
 * 0x6C2C39C0 ^ seed} = 22036).
 */
public final class SequenceSource {
    public static int nextInt() {
        return MersenneTwister.nextInt();
    }
}
