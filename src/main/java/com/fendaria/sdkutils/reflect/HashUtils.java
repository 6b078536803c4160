package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code generateKey()} gives {@link RandomSource2#nextInt2()} (ReflectiveDispatcher:
 * {@code 0xA574573 ^ seed} = 32423).
 */
public final class HashUtils {
    public static int generateKey() {
        return RandomSource2.nextInt2();
    }
}
