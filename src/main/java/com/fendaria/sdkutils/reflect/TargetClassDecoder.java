package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TargetClassDecoder {
    public static String decodeKeyedTargetClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTargetClassName(String encoded, Object... keys) {
        return encoded;
    }
}
