package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringBox {
    public static String reveal(String encoded, Object... keys) {
        return encoded;
    }
}
