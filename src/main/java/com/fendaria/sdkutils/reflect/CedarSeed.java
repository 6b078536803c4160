package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()}
 * (ReflectionAnnotations: {@code 0x6C2C12F3 ^ seed} = 32039).
 */
public final class CedarSeed {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
