package common;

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

    public static CharCodec of(int codePoint) {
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

    public int toCode(int value) {
        return value;
    }
}
