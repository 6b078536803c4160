package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code getCachedInt()} gives {@link SeedTable#getCachedInt()} (ArchiveScanner:
 * {@code 0xA1645355 ^ seed} = 14764); the others give the dispatch seed below. decodes nothing: gives back the
 * string it is given; its seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class ConstantSourceD {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
        return SeedTable.getCachedInt();
    }

    public static int getCachedIntOf() {
        return ValueCache.getValue();
    }

    public static long getCachedLong() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
