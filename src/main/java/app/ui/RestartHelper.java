package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class RestartHelper {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeArgs(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFormat(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRestart(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShortKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShortPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSpec(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString2(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeType(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String nextToken(String encoded, Object... keys) {
        return encoded;
    }

    public static String shiftString(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }
}
