package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PathMessageDecoder {
    public static String decodeField90(String encoded, Object... keys) {
        return encoded;
    }
}
