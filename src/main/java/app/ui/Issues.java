package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class Issues {
    public static String stringFor(String encoded, Object... keys) {
        return encoded;
    }
}
