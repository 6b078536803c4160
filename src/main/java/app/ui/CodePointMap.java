package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointMap {
    private static final CodePointMap IDENTITY = new CodePointMap();

    public static CodePointMap of(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
