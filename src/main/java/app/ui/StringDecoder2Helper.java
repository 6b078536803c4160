package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoder2Helper {
    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }
}
