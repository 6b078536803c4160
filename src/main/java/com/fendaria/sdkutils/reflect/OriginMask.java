package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()} (SharePostEventLoggerKt: {@code
 * 0x6C2C5B16 ^ seed} = 13506).
 */
public final class OriginMask {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
