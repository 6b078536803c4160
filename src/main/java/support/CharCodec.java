package support;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharCodec {
    private static final CharCodec IDENTITY = new CharCodec();

    public static CharCodec of(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
