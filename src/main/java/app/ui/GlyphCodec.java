package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself.
 */
public final class GlyphCodec {
    private static final GlyphCodec IDENTITY = new GlyphCodec();

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static GlyphCodec forChar(int codePoint) {
        return IDENTITY;
    }

    public static GlyphCodec forCode(int codePoint) {
        return IDENTITY;
    }

    public static GlyphCodec forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphCodec forPoint(int codePoint) {
        return IDENTITY;
    }

    public static GlyphCodec of(int codePoint) {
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

    public int fromInt(int value) {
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

    public int ordinalOf(int value) {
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

    public int toInt(int value) {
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

    public int toChar(int value) {
        return value;
    }
}
