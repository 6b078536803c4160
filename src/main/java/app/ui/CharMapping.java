package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharMapping {
    private static final CharMapping IDENTITY = new CharMapping();

    public static CharMapping forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharMapping of(int codePoint) {
        return IDENTITY;
    }

    public int codePoint(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int ordinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
