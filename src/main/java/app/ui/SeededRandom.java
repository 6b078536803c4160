package app.ui;

import java.util.Random;

/**
 * Random whose seed can be set from an int or from an int array.
 */
public class SeededRandom extends Random implements RandomSource4 {

    public static final long serialVersionUID = -7745277476784028798L;

    public SeededRandom() { }

    public SeededRandom(int seed) {
        seed(seed);
    }

    @Override
    public void fillInts(int[] rand) {
        setSeed(RandomHelper.hashIntArray(rand));
    }

    @Override
    public void seed(int seed) {
        setSeed(seed);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int nextSecureInt() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
    public static int current() { return RandomSource.nextInt3(); }
    public static int seedKey() { return RandomSource.nextInt3(); }
}
