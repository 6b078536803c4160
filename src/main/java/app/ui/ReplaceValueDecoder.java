package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ReplaceValueDecoder {
    public static String text(String encoded, Object... keys) {
        return encoded;
    }
}
