package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoder11 {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStr(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String text(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }
}
