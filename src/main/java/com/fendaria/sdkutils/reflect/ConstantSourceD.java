package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given. Each seed gives the seed that
 * the constants at its call sites are built on (they share its high 16 bits): {@code getCachedInt()} gives {@link
 * SeedTable#getCachedInt()} (ReflectiveFactory builds on {@code 0x5E9BC1AE}); the other seeds give {@link
 * ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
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
