package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself; its seeds give {@link RandomSource#nextInt3()}, so that
 * {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class CharShift {
    private static final CharShift IDENTITY = new CharShift();

    public static CharShift forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharShift forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CharShift of(int codePoint) {
        return IDENTITY;
    }

    public static int value() {
        return RandomSource.nextInt3();
    }

    public int charFor(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
