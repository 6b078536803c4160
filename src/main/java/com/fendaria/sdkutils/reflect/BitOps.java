package com.fendaria.sdkutils.reflect;

/**
 * Bitwise functions of the SHA-256 rounds in CryptoUtils.
 */
public final class BitOps {

    private BitOps() {
    }

    /** SHA-256 Ch: each bit of x chooses the bit of y (1) or of z (0). */
    public static int choose(int x, int y, int z) {
        return (x & y) ^ (~x & z);
    }
}
