package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class CipherStreamLoader {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCipherName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeConstructorName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFieldName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFile(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSecret(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShort(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSig(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStream(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStreamName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeType(String encoded, Object... keys) {
        return encoded;
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static String load(String encoded, Object... keys) {
        return encoded;
    }

    public static int seed() {
        return ValueCache.getValue();
    }
}
