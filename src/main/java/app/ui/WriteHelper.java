package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class WriteHelper {
    public static String encode(String encoded, Object... keys) {
        return encoded;
    }
}
