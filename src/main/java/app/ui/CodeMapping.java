package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodeMapping {
    private static final CodeMapping IDENTITY = new CodeMapping();

    public static CodeMapping of(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
