package app;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharCodec {
    private static final CharCodec IDENTITY = new CharCodec();

    public static CharCodec forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return IDENTITY;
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

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
