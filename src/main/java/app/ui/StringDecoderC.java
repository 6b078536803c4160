package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoderC {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public int map(int value) {
        return value;
    }
}
