package com.fendaria.sdkutils.reflect;

/**
 * Writes an int as four big-endian bytes (for checksum keys).
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte[] fromInt(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
