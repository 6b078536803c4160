package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CursorCodec {
    private static final CursorCodec IDENTITY = new CursorCodec();

    public static CursorCodec codeUnitFor(int codePoint) {
        return IDENTITY;
    }

    public int decodePoint(int value) {
        return value;
    }

    public int encodeUnit(int value) {
        return value;
    }
}
