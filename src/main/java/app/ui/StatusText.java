package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StatusText {
    public static String reportStatus(String encoded, Object... keys) {
        return encoded;
    }
}
