package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharTable {
    private static final CharTable IDENTITY = new CharTable();

    public static CharTable forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharTable forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharTable of(int codePoint) {
        return IDENTITY;
    }

    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointAt(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int lookup(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
