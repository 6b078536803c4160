/*
 * Provides SHA-256 sizing constants, round constants and four sigma mixing functions. smallSigma0
 * uses only fixed rotations. The other three take some rotation distances from value sources on
 * every call, so their output depends on the state of those sources.
 */
package com.fendaria.sdkutils.reflect;

public class Sha256Functions {
	/**
	 * 512 bits is 64 bytes per block.
	 */
	public static final int BLOCK_BITS = 512;
	/**
	 * 32 bits / 8 gives 4 bytes per word.
	 */
	public static final int WORD_SIZE = 32 / 8;

	/**
	 * One round per entry of ROUND_CONSTANTS, which holds 64 values.
	 */
	public static final int ROUND_COUNT = 64;

    public static int[] table = emptyIntArray();

    public static int[] emptyIntArray() {
        return new int[] {};
    }

    // Several rotation distances are derived at runtime from the value sources.
    public static int bigSigma0(final int x) {
        int constant = ConstantSourceD.getCachedInt();
        // The masks are complements, so the distance is ~(constant ^ 0x5e9b9504). rotateRight uses
        // only the distance's low five bits, so any int gives a rotation of 0 to 31.
        int first = Integer.rotateRight(x, (~constant | 0x5e9b9504) & (0xa1646afb | constant));
        int cached = ValueCache.getValue();
        int second = Integer.rotateRight(x, (~cached | 0x250c9804) & (0xdaf367fb | cached));
        int value = ValueSource.getValue();
        // Here the distance is ~(value ^ 0xe1dda929).
        return  Integer.rotateRight(x, (~value | 0xe1dda929) & (0x1e2256d6 | value)) ^
                first ^
                second;
    }
    
    public static int smallSigma1(final int x) {
        int cached = RandomSource.getCachedInt();
        // The distance is cached ^ 0xc33960b2, beside a fixed rotation of 19 and an unsigned shift
        // of 10.
        return  Integer.rotateRight(x, ~cached & 0xc33960b2 | 0x3cc69f4d & cached) ^
                Integer.rotateRight(x, 19) ^
                (x >>> 10);
    }
    
    public static int smallSigma0(final int x) {
        // Matches SHA-256's σ0: rotations by 7 and 18 and an unsigned shift by 3.
        return  Integer.rotateRight(x, 7)  ^
                Integer.rotateRight(x, 18) ^
                (x >>> 3);
    }
    
    public static int bigSigma1(final int x) {
        int first = Integer.rotateRight(x, 6);
        // The distance is nextInt2() ^ 0xa573bdf, reduced to its low five bits.
        int second = Integer.rotateRight(x, RandomSource2.nextInt2() ^ 0xa573bdf);
        int value = ValueSource.getValue();
        return  first ^
                second ^
                Integer.rotateRight(x, ~value & 0x1e2256d9 | 0xe1dda926 & value);
    }

    /** The SHA-256 round constants (FIPS 180-4, 4.2.2). */
    public static final int[] ROUND_CONSTANTS = {
            0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
            0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
            0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
            0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
            0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
            0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
            0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
            0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};
}
