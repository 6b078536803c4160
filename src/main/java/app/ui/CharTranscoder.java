package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharTranscoder {
    private static final CharTranscoder IDENTITY = new CharTranscoder();

    public static CharTranscoder of(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
