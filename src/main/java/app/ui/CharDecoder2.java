package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; maps each value to itself; its
 * seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class CharDecoder2 {
    private static final CharDecoder2 IDENTITY = new CharDecoder2();

    public static CharDecoder2 codeUnitFor(int codePoint) {
        return IDENTITY;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static CharDecoder2 decoderFor(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder2 forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder2 forCode(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder2 forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static CharDecoder2 lookup(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder2 of(int codePoint) {
        return IDENTITY;
    }

    public static CharDecoder2 select(int codePoint) {
        return IDENTITY;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeAt(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int decodeChar(int value) {
        return value;
    }

    public int decodeIndex(int value) {
        return value;
    }

    public int decodeOffset(int value) {
        return value;
    }

    public int decodeStep(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeChar(int value) {
        return value;
    }

    public int encodeStep(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getLength(int value) {
        return value;
    }

    public int getOffset(int value) {
        return value;
    }

    public int keyOf(int value) {
        return value;
    }

    public int mapCode(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int rank(int value) {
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

    public int toCodeUnit(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public int decodeValue(int value) {
        return value;
    }
}
