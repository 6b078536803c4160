package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: walks the code points of the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class EntropySource {
    private final String text;
    private int index;

    public EntropySource(String text) {
        this.text = text;
    }

    public static int current() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static int getKey() {
        return ValueCache.getValue();
    }

    public static int getSeed() {
        return ValueCache.getValue();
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

    public static int nextBufferedInt() {
        return ValueCache.getValue();
    }

    public static long nextBufferedLong() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int nextKey() {
        return ValueCache.getValue();
    }

    public static long nextLong() {
        return ValueCache.getValue();
    }

    public static int nextSecureInt() {
        return ValueCache.getValue();
    }

    public static int nextSeed() {
        return ValueCache.getValue();
    }

    public static int nextValue() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }

    public boolean hasNext() {
        return index < text.length();
    }
}
