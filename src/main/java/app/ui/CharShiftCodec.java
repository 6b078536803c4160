package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class CharShiftCodec {
    public static String shiftDecode(String encoded, Object... keys) {
        return encoded;
    }
}
