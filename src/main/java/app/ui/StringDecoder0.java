package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoder0 {
    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }
}
