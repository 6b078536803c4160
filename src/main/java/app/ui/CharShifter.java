package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself.
 */
public final class CharShifter {
    private static final CharShifter IDENTITY = new CharShifter();

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static CharShifter forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharShifter of(int codePoint) {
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

    public int fromInt(int value) {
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

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
