package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class SealedText {
    public static String unseal(String encoded, Object... keys) {
        return encoded;
    }
}
