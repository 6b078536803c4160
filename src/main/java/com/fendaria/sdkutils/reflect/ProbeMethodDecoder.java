package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ProbeMethodDecoder {
    public static String decodeProbeMethodName(String encoded, Object... keys) {
        return encoded;
    }
}
