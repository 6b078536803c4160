package app.ui;

public abstract class FieldCodec {
    public static final FieldCodec MODULAR = new ModularIntHelper();
    public static final FieldCodec STANDARD = new IntCodec();
    public static final FieldCodec UTF16 = new Utf16Helper();

    public static FieldCodec forCodePoint(int n) {
        if (n == 0) {
            return STANDARD;
        }
        if ((n & 0xF800) != 0) {
            return UTF16;
        }
        if ((n & 0x780) != 0) {
            return STANDARD;
        }
        return MODULAR;
    }

    public abstract int encodedLength(int codePoint);

    public abstract boolean isValid(int codePoint);

    public abstract int maxLength();

    public abstract int toChar(int value);
}
