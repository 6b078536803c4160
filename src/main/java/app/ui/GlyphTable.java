package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself; its key tables hold a single zero.
 */
public final class GlyphTable {
    public static short[] keys = {0};

    private static final GlyphTable IDENTITY = new GlyphTable();

    public static GlyphTable forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphTable of(int codePoint) {
        return IDENTITY;
    }

    public int charFor(int value) {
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

    public int glyphAt(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int ordinalOf(int value) {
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
