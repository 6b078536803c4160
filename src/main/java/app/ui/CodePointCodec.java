package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointCodec {
    private static final CodePointCodec IDENTITY = new CodePointCodec();

    public static CodePointCodec forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CodePointCodec of(int codePoint) {
        return IDENTITY;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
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

    public int fromValue(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
