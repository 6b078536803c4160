package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class MessageDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String getMessage(String encoded, Object... keys) {
        return encoded;
    }

    public int concat(int value) {
        return value;
    }
}
