/*
 * Computes the exclusive-or of two ints three ways: complement-and-or, nested complement, and
 * plain ^.
 */
package com.fendaria.sdkutils.reflect;

public class BitwiseOps {
    public static int xorComplement(int a, int b) {
        return (~a & b) | (~b & a);
    }

    public static int xorNested(int p, int q) {
        return (~p | ~q) & (p | q);
    }

    public static int xor(int x, int y) {
        return x ^ y;
    }
}
