package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class CipheredText {
    public static String decipher(String encoded, Object... keys) {
        return encoded;
    }
}
