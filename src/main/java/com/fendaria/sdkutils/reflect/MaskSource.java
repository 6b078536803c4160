package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getMask()} gives {@link SeedTable#getCachedInt()} (ReflectiveRecord: {@code
 * 0xA16440D0 ^ seed} = 10793); {@code getSeed()} gives {@link StateRegisters#computeSeed()} (DataRecord builds on
 * {@code 0xE1DDD34B}); {@code nextInt()} gives {@link StateRegisters#computeSeed()} (SdkInitializer: {@code
 * 0x1E227E60 ^ seed} = 10400); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^
 * 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class MaskSource {
    public static int get() {
        return ValueCache.getValue();
    }

    public static int getMask() {
        return SeedTable.getCachedInt();
    }

    public static int getSeed() {
        return StateRegisters.computeSeed();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int next() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return StateRegisters.computeSeed();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
