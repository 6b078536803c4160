package ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharDecoder2 {
    private static final CharDecoder2 IDENTITY = new CharDecoder2();

    public static CharDecoder2 of(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
