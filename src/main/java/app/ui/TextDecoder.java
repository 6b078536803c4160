package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TextDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStr(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTitle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }

    public int getBytes(int value) {
        return value;
    }
}
