package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoder6Key {
    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }
}
