package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ScaffoldHelpers {
    public static String apply(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeByKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFlag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabelShort(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLiteral(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeScaffold(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString2(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSuffix(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String encodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String nextToken(String encoded, Object... keys) {
        return encoded;
    }

    public static String reveal(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscrambleSingle(String encoded, Object... keys) {
        return encoded;
    }
}
