package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself.
 */
public final class CharDecoder {
    private static final CharDecoder IDENTITY = new CharDecoder();

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static CharDecoder forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder of(int codePoint) {
        return IDENTITY;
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

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int unwrap(int value) {
        return value;
    }

    public int wrap(int value) {
        return value;
    }
}
