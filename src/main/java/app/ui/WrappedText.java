package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class WrappedText {
    public static String unwrap(String encoded, Object... keys) {
        return encoded;
    }
}
