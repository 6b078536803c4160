package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link RandomSource#getCachedInt()} (TamperCheck: {@code 0xC3392F80
 * ^ seed} = 20259); {@code value()} gives {@link RandomSource#getCachedInt()} (ReflectionUtils: {@code 0xC3391866 ^
 * seed} = 30917); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class XorSeed {
    public static int get() {
        return RandomSource.getCachedInt();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int value() {
        return RandomSource.getCachedInt();
    }
}
