package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StatusDetailHandler {
    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }
}
