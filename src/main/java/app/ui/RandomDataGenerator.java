package app.ui;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collection;

public class RandomDataGenerator implements RandomSource3, Serializable {

    /** Serializable version identifier */
    public static final long serialVersionUID = -626730818244969716L;

    /** underlying random generator */
    public RandomSource4 generator;

    /** Underlying secure random generator */
    public RandomSource4 secureGenerator;

    /**
     * Construct a RandomDataGenerator.
     */
    public RandomDataGenerator() {
        generator = null;
        secureGenerator = null;
    }

    /**
     * Construct a RandomDataGenerator using the supplied generator.
     *
     * @param rand the generator to use
     */
    public RandomDataGenerator(RandomSource4 rand) {
        secureGenerator = null;
        generator = rand;
    }

    /** {@inheritDoc} */
    @Override
    public String randomString(int length) {
        if (length <= 0) {
            throw new NotStrictlyPositiveException(ErrorCode2.LENGTH, length);
        }
        final RandomSource4 ran = getRandomSource();
        final StringBuilder outBuffer = new StringBuilder();
        final byte[] randomBytes = new byte[(length / 2) + 1];
        ran.nextBytes(randomBytes);
        for (int i = 0; i < randomBytes.length; i++) {
            final int c = 128 + (int) randomBytes[i];
            final String hex = Integer.toHexString(c);
            if (hex.length() == 1) outBuffer.append(EventScreens2.decryptString("\u0005",
                    (short) (KeySource.seedKey() ^ 0x3a45), (short) (KeySource.seedKey() ^ 0x48ae)));
            outBuffer.append(hex);
        }
        return outBuffer.toString().substring(0, length);
    }

    /** {@inheritDoc} */
    @Override
    public int nextInt(int lower, int upper) {
        return new IntegerRangeSampler(getRandomSource(), lower, upper).sample();
    }

    /** {@inheritDoc} */
    @Override
    public long nextLong(long lower, long upper) {
        if (lower >= upper) {
            throw new NumberRangeException(
                    ErrorCode2.LOWER_BOUND_NOT_BELOW_UPPER_BOUND,
                    Long.valueOf(lower), Long.valueOf(upper), false);
        }
        final RandomSource4 rng = getRandomSource();
        final long max = (upper - lower) + 1;
        if (max <= 0) {
            while (true) {
                final long r = rng.nextLong();
                if (r >= lower && r <= upper) {
                    return r;
                }
            }
        } else if (max < Integer.MAX_VALUE){
            int r = getRandomSource().nextInt((int)max);
            return lower + r;
        } else {
            long r = uniformLong(rng, max);
            return lower + r;
        }
    }

    /**
     * Samples a double from a distribution with the given mean.
     *
     * @param mean the mean of the distribution
     * @return the sampled value
     */
    @Override
    public double sampleDouble(double mean) {
        double x = new ContinuousSampler(getRandomSource(), mean, 1e-09).sample();
        return x;
    }

    /** {@inheritDoc} */
    @Override
    public long nextPoisson(double mean)
    {
        long poisson = (long) new PoissonDistribution(getRandomSource(), mean, 1e-12, 10000000).sample();
        return poisson;
    }

    /** {@inheritDoc} */
    @Override
    public double nextGaussian(double mean, double sDev) {
        if (sDev <= 0) {
            throw new NotStrictlyPositiveException(
                    ErrorCode2.STANDARD_DEVIATION,
                    Double.valueOf(sDev));
        }
        return sDev * getRandomSource().nextGaussian() + mean;
    }

    /** {@inheritDoc} */
    @Override
    public double nextDoubleInRange(double lower, double upper)
    {
        return nextDoubleInRange(lower, upper, false);
    }

    @Override
    public double nextDoubleInRange(double lower, double upper, boolean inclusive) {
        if (lower >= upper) {
            throw new NumberRangeException(
                    ErrorCode2.LOWER_BOUND_NOT_BELOW_UPPER_BOUND,
                    Double.valueOf(lower),
                    Double.valueOf(upper), false);
        }
        if (Double.isInfinite(lower)) {
            throw new NonFiniteNumberException(
                    ErrorCode2.INFINITE_BOUND, Double.valueOf(lower));
        }
        if (Double.isInfinite(upper)) {
            throw new NonFiniteNumberException(
                    ErrorCode2.INFINITE_BOUND, Double.valueOf(upper));
        }
        if (Double.isNaN(lower) || Double.isNaN(upper)) {
            throw new NaNBoundException();
        }
        final RandomSource4 rand = getRandomSource();
        double r = rand.nextDouble();
        while (!inclusive && r <= 0) {
            r = rand.nextDouble();
        }
        final double scaled = r * upper + (1 - r) * lower;
        return scaled;
    }

    /** {@inheritDoc} */
    @Override
    public int[] sampleIndices(int n, int k)
    {
        if (k > n) {
            throw new NumberRangeException(
                    ErrorCode2.PERMUTATION_EXCEEDS_N, Integer.valueOf(k), Integer.valueOf(n), true);
        }
        if (k <= 0) {
            throw new NotStrictlyPositiveException(ErrorCode2.PERMUTATION_SIZE,
                                                   k);
        }

        final int[] index =  ComposeSheetHelper.identityPermutation(n);

        ComposeHelpers.shuffle(index,getRandomSource());
        return SyncStatusScreens.copyPrefix(index, k);
    }
    
    /** {@inheritDoc} */
    @Override
    public Object[] sampleCollection(Collection<?> list, int k) {
        int len = list.size();
        if (k > len) {
            throw new NumberRangeException(
                    ErrorCode2.SAMPLE_SIZE_EXCEEDS_COLLECTION_SIZE,
                    Integer.valueOf(k), Integer.valueOf(len), true);
        }
        if (k <= 0) {
            throw new NotStrictlyPositiveException(
                    ErrorCode2.NUMBER_OF_SAMPLES, Integer.valueOf(k));
        }

        Object[] objects = list.toArray();
        int[] index = sampleIndices(len, k);
        Object[] out = new Object[k];
        for (int i = 0; i < k; i++)
        {
            out[i] = objects[index[i]];
        }
        return out;
    }

    /** Returns the generator, creating a clock-seeded MersenneTwister2 when not already set. */
    public RandomSource4 getRandomSource() {
        if (generator == null) {
            generator = new MersenneTwister2(System.currentTimeMillis() + System.identityHashCode(this));
        }
        return generator;
    }

    /**
     * Reseeds the random number generator with the supplied seed.
     * <p>
     * Will create and initialize if null
     * </p>
     *
     * @param seed The seed to reseed the random number generator with.
     */
    public void setSeed(long seed)
    {
        getRandomSource().setSeed(seed);
    }

    /** {@inheritDoc} */
    @Override
    public int nextSecureHexInt(int lower, int upper) {
            return new IntegerRangeSampler(getSecureGenerator(this), lower, upper).sample();
    }

    /** {@inheritDoc} */
    @Override
    public long nextSecureHexLong(long lower, long upper) {
        if (lower >= upper) {
            throw new NumberRangeException(
                    ErrorCode2.LOWER_BOUND_NOT_BELOW_UPPER_BOUND,
                    Long.valueOf(lower), Long.valueOf(upper), false);
        }
        final RandomSource4 rng = getSecureGenerator(this);
        final long max = (upper - lower) + 1;
        if (max <= 0) {
            // The range is larger than a long.
            long r;
            do {
                r = rng.nextLong();
            } while (r < lower || r > upper);
            return r;
        }
        final long r = (max < Integer.MAX_VALUE) ? rng.nextInt((int)max) : uniformLong(rng, max);
        return lower + r;
    }
    
    /**
    * {@inheritDoc} 
    */
    @Override
    public String formatIndex(int length) {
        if (length <= 0) {
            throw new NotStrictlyPositiveException(ErrorCode2.LENGTH, length);
        }
        final RandomSource4 ran = getSecureGenerator(this);
        int key = SeededRandom2.nextSecureInt();
        String algorithm = StringDecoder2.decodeString("\u0011[$m<", (short) (key ^ 0x5636));
        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException ex) {
            throw new RandomRuntimeException(ex);
        }
        final byte[] dataBytes = new byte[40];

        mDigest.reset();
        final int numIter = length / 40;
        final StringBuilder tempStrBuff = new StringBuilder();

        for (int i = 1; i < numIter + 2; i++) {
            ran.nextBytes(dataBytes);

            mDigest.update(dataBytes);
            byte[] mDigestBytes = mDigest.digest();
            for(byte c : mDigestBytes ) {
                String code = Integer.toHexString(c+128);
                if(code.length()==1){
                    code=StringDecoder13.decodeString("\u007f", (short) (SeededRandom2.nextSecureInt() ^ 0x3ac3)) + code;
                }
                tempStrBuff.append(code);
            }

        }
        return tempStrBuff.toString().substring(0, length);
    }

    @Override
    public Object call(final int idx, final Object... args) {
        return dispatch(idx, args);
    }

    private Object dispatch(final int idx, final Object... args) {
        switch (idx % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return getRandomSource();
            case 2:
                setSeed((Long) args[0]);
                return null;
            case 6667:
                return nextGaussian((Double) args[0], (Double) args[1]);
            case 6671:
                return nextInt((Integer) args[0], (Integer) args[1]);
            case 6675:
                return nextLong((Long) args[0], (Long) args[1]);
            case 10993:
                return nextPoisson((Double) args[0]);
            case 11191:
                return formatIndex((Integer) args[0]);
            case 11284:
                return nextSecureHexInt((Integer) args[0], (Integer) args[1]);
            case 11316:
                return nextSecureHexLong((Long) args[0], (Long) args[1]);
            case 11459:
                return sampleDouble((Double) args[0]);
            case 11627:
                return nextDoubleInRange((Double) args[0], (Double) args[1]);
            case 11689:
                return nextDoubleInRange((Double) args[0], (Double) args[1], (Boolean) args[2]);
            case 12016:
                return randomString((Integer) args[0]);
            case 12078:
                return sampleCollection((Collection<?>) args[0], (Integer) args[1]);
            case 12171:
                return sampleIndices((Integer) args[0], (Integer) args[1]);
            default:
        }
        return null;
    }

    public static Object dispatchStatic(final int idx, final Object... args) {
        switch (idx % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                {
                    final RandomSource4 rng = (RandomSource4) args[0];
                    final long max = (Long) args[1];
                    if (max <= 0) {
                        throw new NotStrictlyPositiveException(Long.valueOf(max));
                    }
                    final byte[] buffer = new byte[8];
                    long r;
                    long value;
                    // Rejects draws from the incomplete top block so every residue is equally likely.
                    do {
                        rng.nextBytes(buffer);
                        long out = 0;
                        for (final byte b : buffer) {
                            out <<= 8;
                            out |= (long) b & 0xffL;
                        }
                        r = out & 0x7fffffffffffffffL;
                        value = r % max;
                    } while (r - value + (max - 1) < 0);
                    return value;
                }
            case 6:
                {
                    final RandomDataGenerator g = (RandomDataGenerator) args[0];
                    if (g.secureGenerator == null) {
                        final RandomSource4 secure = g.secureGenerator = new RandomAdapter(new SecureRandom());
                        long seed = System.currentTimeMillis() + System.identityHashCode(g);
                        secure.setSeed(seed);
                    }
                    return g.secureGenerator;
                }
            default:
        }
        return null;
    }

    /** Returns a uniformly distributed long in [0, max). */
    public static long uniformLong(RandomSource4 rand, long max) {
        return (long) dispatchStatic(955193, rand, max);
    }

    /** Returns the secure generator of the given instance, creating and seeding it when not yet set. */
    public static RandomSource4 getSecureGenerator(RandomDataGenerator g) {
        return (RandomSource4) dispatchStatic(85728, g);
    }

}
