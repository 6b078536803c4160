package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointTransform {
    private static final CodePointTransform IDENTITY = new CodePointTransform();

    public static CodePointTransform of(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
