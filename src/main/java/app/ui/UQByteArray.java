package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class UQByteArray {
    private static final UQByteArray IDENTITY = new UQByteArray();

    public static UQByteArray whichLookupTable(int codePoint) {
        return IDENTITY;
    }

    public int applyExclusiveOrTransformation(int value) {
        return value;
    }

    public int applyOrShiftTransformation(int value) {
        return value;
    }
}
