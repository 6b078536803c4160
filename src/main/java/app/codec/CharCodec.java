package app.codec;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharCodec {
    private static final CharCodec IDENTITY = new CharCodec();

    public static CharCodec forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharCodec select(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int mapChar(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int unmapChar(int value) {
        return value;
    }
}
