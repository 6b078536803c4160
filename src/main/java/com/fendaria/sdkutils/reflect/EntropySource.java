package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: walks the code points of the string it is given. Each seed gives the seed that the
 * constants at its call sites are built on (they share its high 16 bits): {@code nextSecureInt()} and
 * {@code nextBufferedInt()} give {@code 0x14B2C769}, so that BlockLayout's {@code arguments[seed ^ 0x14b2c76a]} is
 * slot 3 (0, 1, 2 and 4 are set beside it), MapRecord's {@code parts.get(seed ^ 0x14b2c76d)} the inode field 4 of a
 * /proc/self/maps line and ConfigBlobReader's {@code seed ^ 0x14b2c77f} the SDK level 22 (no seed class of the tree
 * yields this value); {@code seed()} gives {@link MersenneTwister#nextInt()} and {@code value()}
 * {@link RandomSource#getCachedInt()}; the others give {@link ValueCache#getValue()}, so that
 * {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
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
        return nextSecureInt();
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
        return 0x14B2C769;
    }

    public static int nextSeed() {
        return ValueCache.getValue();
    }

    public static int nextValue() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return RandomSource.getCachedInt();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    /** Gives the next code point of the string (the cursor's own step; the static next() is a seed). */
    public int nextCodePoint() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
