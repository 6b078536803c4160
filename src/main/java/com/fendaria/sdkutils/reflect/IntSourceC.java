package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; walks the code points of the
 * string it is given. Each seed gives the seed that the constants at its call sites are built on (they share its
 * high 16 bits): {@code getValue()} gives {@link StateRegisters#computeSeed()} (ReflectiveStrings builds on {@code
 * 0xE1DDA017}); the other seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the
 * dispatch divisor 4,837.
 */
public final class IntSourceC {
    private final String text;
    private int index;

    public IntSourceC(String text) {
        this.text = text;
    }

    public static int computeSeed() {
        return ValueCache.getValue();
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return StateRegisters.computeSeed();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int nextSecureInt() {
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

    public int next() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
