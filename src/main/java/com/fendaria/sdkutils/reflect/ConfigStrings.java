package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link ValueCache#getValue()}, so that {@code seed ^ 0xDAF37513} is the dispatch divisor 4,837.
 */
public final class ConfigStrings {
    public static int getDefaultValue() {
        return ValueCache.getValue();
    }

    public static String prefix(String encoded, Object... keys) {
        return encoded;
    }
}
