package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharMapper {
    private static final CharMapper IDENTITY = new CharMapper();

    public static CharMapper forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharMapper forCode(int codePoint) {
        return IDENTITY;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharMapper forCodepoint(int codePoint) {
        return IDENTITY;
    }

    public static CharMapper of(int codePoint) {
        return IDENTITY;
    }

    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int charToValue(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromKey(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int valueToChar(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
