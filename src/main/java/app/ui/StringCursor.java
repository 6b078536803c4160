package app.ui;

/**
 * Helper of the hidden strings: walks the code points of the string it is given.
 */
public final class StringCursor {
    private final String text;
    private int index;

    public StringCursor(String text) {
        this.text = text;
    }

    public int getCharacterAt() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int getIndex() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public boolean hasNextChar() {
        return index < text.length();
    }

    public boolean hasNextCode() {
        return index < text.length();
    }

    public boolean hasNextCodePoint() {
        return index < text.length();
    }

    public boolean hasRemaining() {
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

    public int nextCodeUnit() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextIndex() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
