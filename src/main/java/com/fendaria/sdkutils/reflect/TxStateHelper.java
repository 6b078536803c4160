package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TxStateHelper {
    // The set-up its callers run before they decode (CommandHelper.runOnMainThread): the decoders here give back
    // their input, so there is nothing to set up.
    public static void initTxState() {
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumn(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnC(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFieldName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFlags(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFromSeed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLine(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSeparator(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeState(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTxField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTxState(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTxStateName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTxString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }
}
