package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class DataDecoder {
    public static String decodeData(String encoded, Object... keys) {
        return encoded;
    }
}
