package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextInt()} gives {@link EntropySource#nextSecureInt()} (SecureTaskRunner: {@code
 * 0x14B2E61B ^ seed} = 8562); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513}
 * is the dispatch divisor 4,837.
 */
public final class SeedCache {
    public static int nextInt() {
        return EntropySource.nextSecureInt();
    }

    public static long nextLong() {
        return ValueCache.getValue();
    }
}
