package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class XorCodec {
    private static final XorCodec IDENTITY = new XorCodec();

    public static XorCodec codecFor(int codePoint) {
        return IDENTITY;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
