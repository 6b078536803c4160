package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: walks the code points of the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class CharCursor {
    private final String text;
    private int index;

    public CharCursor(String text) {
        this.text = text;
    }

    public static int key() {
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

    public int nextChar() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCode() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int readChar() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
