package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodeShifter {
    private static final CodeShifter IDENTITY = new CodeShifter();

    public static CodeShifter forCode(int codePoint) {
        return IDENTITY;
    }

    public int read(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
