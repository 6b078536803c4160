package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoder8 {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeP(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String keyOf(String encoded, Object... keys) {
        return encoded;
    }
}
