package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class EventScreens2 {
    public static String buildKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String buildPattern(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRange(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSignature(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSpan(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTitle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWith(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptSuffix(String encoded, Object... keys) {
        return encoded;
    }

    public static String format(String encoded, Object... keys) {
        return encoded;
    }

    public static String label(String encoded, Object... keys) {
        return encoded;
    }
}
