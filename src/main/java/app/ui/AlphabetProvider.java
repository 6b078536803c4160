package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class AlphabetProvider {
    private static final AlphabetProvider IDENTITY = new AlphabetProvider();

    public static AlphabetProvider getIndexFor(int codePoint) {
        return IDENTITY;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }
}
