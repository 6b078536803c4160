package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ResourceIds97 {
    public static String message(String encoded, Object... keys) {
        return encoded;
    }
}
