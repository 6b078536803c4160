package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class Float3 {
    public static String invoke(String encoded, Object... keys) {
        return encoded;
    }
}
