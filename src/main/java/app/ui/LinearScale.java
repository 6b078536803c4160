package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class LinearScale {
    private static final LinearScale IDENTITY = new LinearScale();

    public static LinearScale forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
