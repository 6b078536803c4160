/*
 * Forwards the overridden java.util.Random draws to a RandomSource4, so code that expects a Random
 * can consume that source; wrap is shorthand for the one-argument constructor.
 */
package app.ui;

import java.util.Random;

/**
 * Adapts a {@link RandomSource4} to {@code java.util.Random}.
 */
public class DelegatingRandom extends Random implements RandomSource4 {

    public static final long serialVersionUID = 2306581345647615033L;

    /**
     * Null when built by the no-argument constructor.
     */
    public final RandomSource4 delegate;

    /**
     * The inherited generator state is seeded by the superclass, but the overridden draws never
     * read it.
     */
    public DelegatingRandom() {
        super();
        this.delegate = null;
    }

    public DelegatingRandom(RandomSource4 delegate) {
        this.delegate = delegate;
    }

    public static Random wrap(RandomSource4 rand) {
        return new DelegatingRandom(rand);
    }

    @Override
    public boolean nextBoolean() {
        return delegate.nextBoolean();
    }

    @Override
    public void nextBytes(byte[] buf) {
        delegate.nextBytes(buf);
    }

    @Override
    public double nextDouble() {
        return delegate.nextDouble();
    }

    @Override
    public float nextFloat() {
        return delegate.nextFloat();
    }

    @Override
    public double nextGaussian() {
        return delegate.nextGaussian();
    }

    @Override
    public int nextInt() {
        return delegate.nextInt();
    }

    @Override
    public int nextInt(int n) {
        return delegate.nextInt(n);
    }

    @Override
    public long nextLong() {
        return delegate.nextLong();
    }

    @Override
    public void setSeed(long seed) {
        // For subclasses, java.util.Random's constructor calls setSeed before delegate is
        // assigned, so this check keeps construction from throwing.
        if (delegate != null)
            delegate.setSeed(seed);
    }

    @Override
    public void fillInts(int[] dst) {
        // Without a delegate the array is left unchanged, and skip below likewise does nothing.
        if (delegate != null)
            delegate.fillInts(dst);
    }

    @Override
    public void skip(int positions) {
        if (delegate != null)
            delegate.skip(positions);
    }
}
