package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ScreensKt {
    public static String buildLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode3(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeBoolKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDefaultLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFlagKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShorts(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringAlt(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithOffset(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String digitLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String resolveName(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscrambleText(String encoded, Object... keys) {
        return encoded;
    }
}
