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
}
