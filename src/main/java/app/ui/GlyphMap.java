package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class GlyphMap {
    private static final GlyphMap IDENTITY = new GlyphMap();

    public static GlyphMap forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphMap of(int codePoint) {
        return IDENTITY;
    }

    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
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

    public int indexOf(int value) {
        return value;
    }

    public int offsetOf(int value) {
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
}
