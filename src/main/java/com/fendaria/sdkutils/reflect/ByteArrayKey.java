package com.fendaria.sdkutils.reflect;

import java.util.Arrays;

/**
 * A byte array that compares and hashes by content, for sets and maps of signatures and checksums.
 */
public final class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayKey && Arrays.equals(bytes, ((ByteArrayKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
