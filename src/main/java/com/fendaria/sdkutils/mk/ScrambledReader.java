package com.fendaria.sdkutils.mk;

/**
 * Helper of the hidden strings: walks the code points of the string it is given.
 */
public final class ScrambledReader {
    private final String text;
    private int index;

    public ScrambledReader(String text) {
        this.text = text;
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
