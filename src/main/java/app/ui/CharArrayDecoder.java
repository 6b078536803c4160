package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class CharArrayDecoder {
    public static String extractFirstCharUpperHalf(String encoded, Object... keys) {
        return encoded;
    }
}
