package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TransformHelper {
    public static String unmangle(String encoded, Object... keys) {
        return encoded;
    }
}
