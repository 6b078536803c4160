package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class PayloadLoader {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeBlock(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeBlockName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeChunk(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClass(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumn(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePayload(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePayloadName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSegment(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeToken(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTypeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithOffset(String encoded, Object... keys) {
        return encoded;
    }

    public static String decrypt(String encoded, Object... keys) {
        return encoded;
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static String resolveName(String encoded, Object... keys) {
        return encoded;
    }

    public static int seed() {
        return ValueCache.getValue();
    }
}
