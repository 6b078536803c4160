package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class CipherTextReader {
    public static String decodeStr(String encoded, Object... keys) {
        return encoded;
    }
}
