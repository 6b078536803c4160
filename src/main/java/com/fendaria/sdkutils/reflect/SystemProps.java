package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getProp()} gives {@link MersenneTwister#nextInt()} (ReflectiveRecord: {@code
 * 0x6C2C4612 ^ seed} = 10694).
 */
public final class SystemProps {
    public static int getProp() {
        return MersenneTwister.nextInt();
    }
}
