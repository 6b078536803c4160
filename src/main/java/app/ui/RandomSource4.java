package app.ui;

/**
 * A generator of pseudo-random values: the draws its implementations give and the ways to seed
 * them. Implementations supply the draws and setSeed(long); the other seeds and the bulk helpers
 * are derived from those unless an implementation overrides them.
 */
public interface RandomSource4 {
    boolean nextBoolean();

    void nextBytes(byte[] bytes);

    double nextDouble();

    float nextFloat();

    double nextGaussian();

    int nextInt();

    int nextInt(int n);

    long nextLong();

    void setSeed(long seed);

    default void setSeed(int seed) {
        setSeed((long) seed);
    }

    /** Seeds from an array, folded into one long by a polynomial hash with multiplier 2^32 - 5. */
    default void setSeed(int[] seed) {
        long folded = 0;
        for (int value : seed) {
            folded = folded * 4294967291L + value;
        }
        setSeed(folded);
    }

    default void seed(int seed) {
        setSeed(seed);
    }

    /** Fills the array with successive nextInt() draws. */
    default void fillInts(int[] dst) {
        for (int i = 0; i < dst.length; i++) {
            dst[i] = nextInt();
        }
    }

    /** Advances the sequence by the given number of nextInt() draws. */
    default void skip(int count) {
        for (int i = 0; i < count; i++) {
            nextInt();
        }
    }
}
