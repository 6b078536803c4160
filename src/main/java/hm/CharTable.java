package hm;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharTable {
    private static final CharTable IDENTITY = new CharTable();

    public static CharTable forChar(int codePoint) {
        return IDENTITY;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
