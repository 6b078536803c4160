package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class GlyphShifter {
    private static final GlyphShifter IDENTITY = new GlyphShifter();

    public static GlyphShifter forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphShifter of(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
