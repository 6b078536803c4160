package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class DecodeUtils7 {
    public static String decodeToString(String encoded, Object... keys) {
        return encoded;
    }
}
