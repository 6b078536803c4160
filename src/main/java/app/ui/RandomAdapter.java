/*
 * Exposes a java.util.Random through the RandomSource4 interface by forwarding each call to the
 * wrapped generator. The sequence produced is exactly that of Random.
 */
package app.ui;

import java.util.Random;

public final class RandomAdapter implements RandomSource4 {
    /** Wrapped instance. */
    public final Random random;

    /**
     * Creates a new instance.
     * @param random RNG to wrap
     */
    public RandomAdapter(Random random) {
        this.random = random;
    }

    @Override
    public boolean nextBoolean() {
        return random.nextBoolean();
    }

    @Override
    public void nextBytes(byte[] bytes) {
        random.nextBytes(bytes);
    }

    @Override
    public double nextDouble() {
        return random.nextDouble();
    }

    @Override
    public float nextFloat() {
        return random.nextFloat();
    }

    @Override
    public double nextGaussian() {
        return random.nextGaussian();
    }

    @Override
    public int nextInt() {
        return random.nextInt();
    }

    @Override
    public int nextInt(int n) {
        // Zero and negative bounds raise NotStrictlyPositiveException here, before Random is
        // called, so callers see one error type. With n = 1 the result is always 0.
        if (n <= 0) {
            throw new NotStrictlyPositiveException(Integer.valueOf(n));
        }
        return random.nextInt(n);
    }

    @Override
    public long nextLong() {
        return random.nextLong();
    }

    @Override
    public void setSeed(long seed) {
        random.setSeed(seed);
    }

    @Override
    public void setSeed(int[] seed) {
        // Random only accepts a long seed, so RandomHelper.hashIntArray first reduces the int
        // array to a single long.
        random.setSeed(RandomHelper.hashIntArray(seed));
    }

    @Override
    public void setSeed(int seed) {
        // The int is widened to long, so setSeed(5) and setSeed(5L) produce the same sequence.
        random.setSeed(seed);
    }
}
