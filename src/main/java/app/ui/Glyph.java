package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class Glyph {
    private static final Glyph IDENTITY = new Glyph();

    public static Glyph forCode(int codePoint) {
        return IDENTITY;
    }

    public static Glyph forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static Glyph of(int codePoint) {
        return IDENTITY;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
