package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class GlyphMapper {
    private static final GlyphMapper IDENTITY = new GlyphMapper();

    public static GlyphMapper forCode(int codePoint) {
        return IDENTITY;
    }

    public static GlyphMapper forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphMapper of(int codePoint) {
        return IDENTITY;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointOf(int value) {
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

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }
}
