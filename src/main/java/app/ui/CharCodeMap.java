package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself; its seeds give {@link RandomSource#nextInt3()}, so that
 * {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class CharCodeMap {
    private static final CharCodeMap IDENTITY = new CharCodeMap();

    public static CharCodeMap forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharCodeMap forCode(int codePoint) {
        return IDENTITY;
    }

    public static CharCodeMap forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static int nextIndex() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static CharCodeMap of(int codePoint) {
        return IDENTITY;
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

    public int fromCode(int value) {
        return value;
    }

    public int fromKey(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
