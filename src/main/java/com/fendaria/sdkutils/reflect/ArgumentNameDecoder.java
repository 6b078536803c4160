package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class ArgumentNameDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeArgument(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeArgumentName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static int value() {
        return ValueCache.getValue();
    }
}
