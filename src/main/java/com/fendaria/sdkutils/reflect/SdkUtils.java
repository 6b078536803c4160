package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class SdkUtils {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAlias(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAliasWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnNameDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMarker(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMember(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethod(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethodArgs(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethodPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeNameWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSdk(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSdkLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSdkName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSdkNameA(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSdkNameB(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShort(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSimple(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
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

    public static String decodeTwoKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSeeds(String encoded, Object... keys) {
        return encoded;
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int loadVersion() {
        return ValueCache.getValue();
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }
}
