package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StatusTextDecoder {
    public static String decryptStatus(String encoded, Object... keys) {
        return encoded;
    }
}
