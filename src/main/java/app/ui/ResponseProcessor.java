package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ResponseProcessor {
    public static String concatSubstring(String encoded, Object... keys) {
        return encoded;
    }
}
