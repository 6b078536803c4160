package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointMapper {
    private static final CodePointMapper IDENTITY = new CodePointMapper();

    public static CodePointMapper forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CodePointMapper lookup(int codePoint) {
        return IDENTITY;
    }

    public static CodePointMapper of(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int decodeChar(int value) {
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

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int shiftFor(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
