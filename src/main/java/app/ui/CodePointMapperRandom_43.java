package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointMapperRandom_43 {
    private static final CodePointMapperRandom_43 IDENTITY = new CodePointMapperRandom_43();

    public static CodePointMapperRandom_43 forChar(int codePoint) {
        return IDENTITY;
    }

    public int getValue(int value) {
        return value;
    }

    public int getWidth(int value) {
        return value;
    }
}
