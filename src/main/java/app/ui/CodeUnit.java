package app.ui;

/**
 * Helper of the hidden strings: walks the code points of the string it is given; maps each value to itself.
 */
public final class CodeUnit {
    private final String text;
    private int index;

    public CodeUnit(String text) {
        this.text = text;
    }

    private static final CodeUnit IDENTITY = new CodeUnit("");

    public static CodeUnit codeUnitOf(int codePoint) {
        return IDENTITY;
    }

    public static CodeUnit forChar(int codePoint) {
        return IDENTITY;
    }

    public static CodeUnit forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static CodeUnit lookup(int codePoint) {
        return IDENTITY;
    }

    public static CodeUnit of(int codePoint) {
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

    public int fromOffset(int value) {
        return value;
    }

    public int getIndex(int value) {
        return value;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int mapCodePoint(int value) {
        return value;
    }

    public int nextCodePoint() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int offset(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int shiftOf(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toUnit(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public int unitValue(int value) {
        return value;
    }

    public int valueAt(int value) {
        return value;
    }

    public int width(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
