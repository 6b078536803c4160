package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodeMapper {
    private static final CodeMapper IDENTITY = new CodeMapper();

    public static CodeMapper forCode(int codePoint) {
        return IDENTITY;
    }

    public static CodeMapper of(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
