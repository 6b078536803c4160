package app.ui;

/**
 * Helper of the hidden strings: walks the code points of the string it is given.
 */
public final class TextCursor {
    private final String text;
    private int index;

    public TextCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int nextChar() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
