package app.ui;

/**
 * Helper of the hidden strings: walks the code points of the string it is given.
 */
public final class EncodedStringIterator {
    private final String text;
    private int index;

    public EncodedStringIterator(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
