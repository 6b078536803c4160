package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero; its seeds give {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor
 * 4,837.
 */
public final class MaskTable {
    public static short[] masks = {0};

    public static String decodeMember(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeType(String encoded, Object... keys) {
        return encoded;
    }

    public static int seed() {
        return ValueCache.getValue();
    }
}
