package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class DecodedHelpers {
    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }
}
