package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoder3 {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeError(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeIndexed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeK(String encoded, Object... keys) {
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

    public static String decodeString() {
        return "";
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeType(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String getFullPerformanceDecorationKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String report(String encoded, Object... keys) {
        return encoded;
    }

    public static String text(String encoded, Object... keys) {
        return encoded;
    }

    public static String textOf(String encoded, Object... keys) {
        return encoded;
    }
}
