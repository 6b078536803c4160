package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class GlyphShift {
    private static final GlyphShift IDENTITY = new GlyphShift();

    public static GlyphShift of(int codePoint) {
        return IDENTITY;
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

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
