package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PagerApi30Kt {
    public static String digitLabel(String encoded, Object... keys) {
        return encoded;
    }
}
