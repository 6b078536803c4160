package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ErrorTextDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptError(String encoded, Object... keys) {
        return encoded;
    }
}
