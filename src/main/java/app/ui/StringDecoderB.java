package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringDecoderB {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString() {
        return "";
    }

    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWindowed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWith(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithCheck(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptRegion(String encoded, Object... keys) {
        return encoded;
    }
}
