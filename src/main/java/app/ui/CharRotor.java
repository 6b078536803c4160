package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharRotor {
    private static final CharRotor IDENTITY = new CharRotor();

    public static CharRotor adapt(int codePoint) {
        return IDENTITY;
    }

    public int applyOffset(int value) {
        return value;
    }

    public int emitChar(int value) {
        return value;
    }
}
