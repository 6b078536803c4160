package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ShiftedText {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String reveal(String encoded, Object... keys) {
        return encoded;
    }

    public static String unshift(String encoded, Object... keys) {
        return encoded;
    }
}
