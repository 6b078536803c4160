package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointShifter {
    private static final CodePointShifter IDENTITY = new CodePointShifter();

    public static CodePointShifter of(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
