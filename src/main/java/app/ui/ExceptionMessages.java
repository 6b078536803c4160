package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ExceptionMessages {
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

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String firstKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String getMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String keyFlag(String encoded, Object... keys) {
        return encoded;
    }

    public static String keyPageIndex(String encoded, Object... keys) {
        return encoded;
    }

    public static String message(String encoded, Object... keys) {
        return encoded;
    }

    public static String messageFor(String encoded, Object... keys) {
        return encoded;
    }

    public static String messageKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String path(String encoded, Object... keys) {
        return encoded;
    }

    public static String tag(String encoded, Object... keys) {
        return encoded;
    }

    public static String unsupportedType(String encoded, Object... keys) {
        return encoded;
    }

    public int equalsIgnoreCase(int value) {
        return value;
    }
}
