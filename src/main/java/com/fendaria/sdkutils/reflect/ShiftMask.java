package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()}
 * (SharePostEventLoggerKt: {@code 0x6C2C5B16 ^ seed} = 13506).
 */
public final class ShiftMask {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
