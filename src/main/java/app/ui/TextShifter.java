package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TextShifter {
    public static String unshift(String encoded, Object... keys) {
        return encoded;
    }
}
