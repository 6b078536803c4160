package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link SeedTable#getCachedInt()} (IntegrityLoader: {@code 0xA164620D
 * ^ seed} = 2292); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class PadKey {
    public static int get() {
        return SeedTable.getCachedInt();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
