/*
 * Static byte operations: AND and XOR combine two boxed bytes, and the two rotations move bits
 * circularly within eight bits, using the shift count modulo 8.
 */
package com.fendaria.whiteboxlib.utils;

/**
 * Byte-wise AND, XOR and rotate helpers on boxed values.
 */
public class Bitwise {
    public static final int byteMask = 0xFF;

    public static Byte AND(Byte left, Byte right) {
        return (byte)(left & right);
    }

    public static Byte XOR(Byte left, Byte right) {
        return (byte)(left ^ right);
    }

    public static Byte ROTATE_LEFT(Byte left, Integer shift)
    {
        // Masking with byteMask before shifting stops a negative byte from sign-extending; for
        // example, 0x81 rotated left by 1 gives 0x02 | 0x01 = 0x03.
        return (byte)((((left & byteMask) << (shift%8)) & byteMask) |
                ((left & byteMask) >>> (8 - (shift%8)))
        );
    }

    public static Byte ROTATE_RIGHT(Byte left, Integer shift)
    {
        return (byte)((((left & byteMask) >>> (shift%8)) |
                (((left & byteMask) <<  (8 - (shift%8))) & byteMask)) & byteMask
        );
    }
}
