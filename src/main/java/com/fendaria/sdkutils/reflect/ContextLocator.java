package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ContextLocator {
    public static String buildConstant(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumn(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnG(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeConstant(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeContext(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeContextName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLocation(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLocator(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMixed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeNameA(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePrefs(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRange(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSlot(String encoded, Object... keys) {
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

    public static String decodeTable(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithContext(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String resolve(String encoded, Object... keys) {
        return encoded;
    }
}
