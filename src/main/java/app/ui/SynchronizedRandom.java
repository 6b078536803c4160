/*
 * Wraps another RandomSource4 so that each call to it is made while holding this wrapper's
 * monitor, which lets several threads share one generator. Each public method packs its arguments
 * into an array and routes through dispatch. Dispatch forwards the call to the wrapped source
 * inside a synchronized block and boxes any result for the return.
 */
package app.ui;

public class SynchronizedRandom implements RandomSource4 {
    /**
     * The wrapper's lock guards only calls made through this wrapper; code that calls this source
     * directly does not take that lock.
     */
    public final RandomSource4 random;

    public SynchronizedRandom(RandomSource4 randomSource4) {
        this.random = randomSource4;
    }

    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 6653:
                boolean nextBoolean;
                // The lock covers only the call to the wrapped source; the result is boxed after
                // the lock is released.
                synchronized (this) {
                    nextBoolean = this.random.nextBoolean();
                }
                return Boolean.valueOf(nextBoolean);
            case 6655:
                byte[] bArr = (byte[]) objArr[0];
                synchronized (this) {
                    // The caller's array is filled in place while the lock is held, and nothing is
                    // returned.
                    this.random.nextBytes(bArr);
                }
                return null;
            case 6657:
                double nextDouble;
                synchronized (this) {
                    nextDouble = this.random.nextDouble();
                }
                return Double.valueOf(nextDouble);
            case 6663:
                float nextFloat;
                synchronized (this) {
                    nextFloat = this.random.nextFloat();
                }
                return Float.valueOf(nextFloat);
            case 6666:
                double nextGaussian;
                synchronized (this) {
                    nextGaussian = this.random.nextGaussian();
                }
                return Double.valueOf(nextGaussian);
            case 6669:
                int nextInt;
                synchronized (this) {
                    nextInt = this.random.nextInt();
                }
                return Integer.valueOf(nextInt);
            case 6670:
                int bound = ((Integer) objArr[0]).intValue();
                // The bound is unboxed before locking. If the wrapped source rejects the bound and
                // throws inside the block, the monitor is released as the exception leaves it.
                int nextIntBounded;
                synchronized (this) {
                    nextIntBounded = this.random.nextInt(bound);
                }
                return Integer.valueOf(nextIntBounded);
            case 6673:
                long nextLong;
                synchronized (this) {
                    nextLong = this.random.nextLong();
                }
                return Long.valueOf(nextLong);
            case 9046:
                long seed = ((Long) objArr[0]).longValue();
                synchronized (this) {
                    // Reseeding takes the same lock as every draw, so no draw runs while the seed
                    // is being changed.
                    this.random.setSeed(seed);
                }
                return null;
            case 11133:
                int[] iArr = (int[]) objArr[0];
                synchronized (this) {
                    // The given int array is filled in place under the lock.
                    this.random.fillInts(iArr);
                }
                return null;
            case 11786:
                int count = ((Integer) objArr[0]).intValue();
                synchronized (this) {
                    // The count is passed to skip unchanged while the lock is held.
                    this.random.skip(count);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.RandomSource4
    public boolean nextBoolean() {
        // Unboxing depends on the matching branch having run; a null from the default branch would
        // throw NullPointerException here.
        return ((Boolean) dispatch(129113, new Object[0])).booleanValue();
    }

    @Override // app.ui.RandomSource4
    public void nextBytes(byte[] bArr) {
        // The byte array is passed as the single element of the argument array and filled in place
        // by the wrapped source.
        dispatch(227083, new Object[]{bArr});
    }

    @Override // app.ui.RandomSource4
    public double nextDouble() {
        return ((Double) dispatch(631203, new Object[0])).doubleValue();
    }

    @Override // app.ui.RandomSource4
    public float nextFloat() {
        return ((Float) dispatch(227091, new Object[0])).floatValue();
    }

    @Override // app.ui.RandomSource4
    public double nextGaussian() {
        return ((Double) dispatch(423030, new Object[0])).doubleValue();
    }

    @Override // app.ui.RandomSource4
    public int nextInt() {
        return ((Integer) dispatch(1194531, new Object[0])).intValue();
    }

    @Override // app.ui.RandomSource4
    public int nextInt(int i) {
        return ((Integer) dispatch(876136, Integer.valueOf(i))).intValue();
    }

    @Override // app.ui.RandomSource4
    public long nextLong() {
        return ((Long) dispatch(900631, new Object[0])).longValue();
    }

    @Override // app.ui.RandomSource4
    public void setSeed(long j) {
        // The seed is boxed as a Long here and read back with longValue inside dispatch.
        dispatch(768298, Long.valueOf(j));
    }

    @Override // app.ui.RandomSource4
    public void fillInts(int[] iArr) {
        dispatch(684663, new Object[]{iArr});
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // app.ui.RandomSource4
    public void skip(int i) {
        dispatch(244460, Integer.valueOf(i));
    }
}
