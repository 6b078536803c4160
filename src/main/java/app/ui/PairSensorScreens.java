package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PairSensorScreens {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethod(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePrefix(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShort(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String formatCode(String encoded, Object... keys) {
        return encoded;
    }

    public static String getMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String intKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String message(String encoded, Object... keys) {
        return encoded;
    }

    public static String resolve(String encoded, Object... keys) {
        return encoded;
    }

    public static String text(String encoded, Object... keys) {
        return encoded;
    }

    public static String textOf(String encoded, Object... keys) {
        return encoded;
    }
}
