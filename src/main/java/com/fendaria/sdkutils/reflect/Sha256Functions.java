package com.fendaria.sdkutils.reflect;

public class Sha256Functions {
	public static final int BLOCK_BITS = 512;
	public static final int WORD_SIZE = 32 / 8;

	public static final int ROUND_COUNT = 64;

    public static int[] table = emptyIntArray();

    public static int[] emptyIntArray() {
        return new int[] {};
    }

    // Several rotation distances are derived at runtime from the value sources.
    public static int bigSigma0(final int x) {
        int constant = ConstantSourceD.getCachedInt();
        int first = Integer.rotateRight(x, (~constant | 0x5e9b9504) & (0xa1646afb | constant));
        int cached = ValueCache.getValue();
        int second = Integer.rotateRight(x, (~cached | 0x250c9804) & (0xdaf367fb | cached));
        int value = ValueSource.getValue();
        return  Integer.rotateRight(x, (~value | 0xe1dda929) & (0x1e2256d6 | value)) ^
                first ^
                second;
    }
    
    public static int smallSigma1(final int x) {
        int cached = RandomSource.getCachedInt();
        return  Integer.rotateRight(x, ~cached & 0xc33960b2 | 0x3cc69f4d & cached) ^
                Integer.rotateRight(x, 19) ^
                (x >>> 10);
    }
    
    public static int smallSigma0(final int x) {
        return  Integer.rotateRight(x, 7)  ^
                Integer.rotateRight(x, 18) ^
                (x >>> 3);
    }
    
    public static int bigSigma1(final int x) {
        int first = Integer.rotateRight(x, 6);
        int second = Integer.rotateRight(x, RandomSource2.nextInt2() ^ 0xa573bdf);
        int value = ValueSource.getValue();
        return  first ^
                second ^
                Integer.rotateRight(x, ~value & 0x1e2256d9 | 0xe1dda926 & value);
    }
}
