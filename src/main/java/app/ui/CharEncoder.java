package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharEncoder {
    private static final CharEncoder IDENTITY = new CharEncoder();

    public static CharEncoder forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public int offset(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }
}
