package com.fendaria.sdkutils.reflect;

/**
 * Helpers of the native library side of the integrity runtime.
 */
public class NativeLibraryLoader {

    /**
     * The four bytes of a value, most significant first (the order ByteBuffer reads them back in).
     */
    public static byte[] toBytes(int value) {
        return new byte[] {
            (byte) (value >>> 24),
            (byte) (value >>> 16),
            (byte) (value >>> 8),
            (byte) value
        };
    }
}
