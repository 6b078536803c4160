package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code get()} gives {@link MersenneTwister#nextInt()} (IntegrityLoader: {@code
 * 0x6C2C2F79 ^ seed} = 16557).
 */
public final class MixKey {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
