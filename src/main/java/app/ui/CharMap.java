package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharMap {
    private static final CharMap IDENTITY = new CharMap();

    public static CharMap forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
