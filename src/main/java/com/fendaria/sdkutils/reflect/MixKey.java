package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link MersenneTwister#nextInt()} (IntegrityLoader: {@code
 * 0x6C2C2F79 ^ seed} = 16557).
 */
public final class MixKey {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
