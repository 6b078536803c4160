package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharTransform {
    private static final CharTransform IDENTITY = new CharTransform();

    public static CharTransform forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharTransform forCode(int codePoint) {
        return IDENTITY;
    }

    public static CharTransform forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharTransform of(int codePoint) {
        return IDENTITY;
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

    public int fromNumber(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toNumber(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
