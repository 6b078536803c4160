package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class FieldCodec5 {
    private static final FieldCodec5 IDENTITY = new FieldCodec5();

    public static FieldCodec5 forCodePoint(int codePoint) {
        return IDENTITY;
    }

    public int codePointAt(int value) {
        return value;
    }

    public int codePointTo(int value) {
        return value;
    }
}
