/*
 * Adapts a RandomDataGenerator, held in engine, to the RandomSource3 interface and adds extra
 * sampling and reseeding calls. Every public method boxes its arguments and passes them with a
 * fixed integer key to handle. handle reduces the key modulo a value built from
 * DispatchKey.value() and switches on the remainder. Remainders 6667 to 12171 forward to engine
 * methods of the same name. Remainders 1 to 13 draw one value from a distribution built on
 * engine's source or from a caller-supplied object, and 14 to 18 reseed or replace that source.
 * Exceptions escape unchanged through rethrow.
 */
package app.ui;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Collection;

/**
 * Implements {@link RandomSource3} by delegating every call to a {@link RandomDataGenerator}.
 */
@Deprecated
public class RandomDataSource implements RandomSource3, Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; without it
     * Java would compute an identifier from the class shape.
     */
    public static final long serialVersionUID = -626730818244969716L;
    /**
     * Sole holder of generator state; all draws and reseeds go through it or its source. It is
     * serialized with this object, so serialization succeeds only if the generator itself is
     * serializable.
     */
    public final RandomDataGenerator engine;

    /**
     * Constructs a new instance with default random generator
     */
    public RandomDataSource() {
        // Builds a generator with no arguments, so its source and seed are whatever
        // RandomDataGenerator chooses on its own.
        engine = new RandomDataGenerator();
    }

    /**
     * Constructs an instance using the supplied {@link RandomSource} as the source of random data.
     *
     * @param rand the RandomSource to use
     */
    public RandomDataSource(RandomSource rand) {
        // Draws come from rand as wrapped by a new RandomDataGenerator rather than from a
        // generator-chosen source.
        engine = new RandomDataGenerator(rand);
    }

    @Override
    public double nextGaussian(double i, double i2) {
        // Arguments are autoboxed to Double to match the casts in handle. If the key's remainder
        // matches no case, handle returns null, and unboxing that for the double cast throws
        // NullPointerException.
        return (double) handle(753673, i, i2);
    }

    @Override
    public int nextInt(int i, int i2) {
        return (int) handle(1059827, i, i2);
    }

    @Override
    public long nextLong(long j, long j2) {
        return (long) handle(631221, j, j2);
    }

    public double sampleScaled(double d) {
        return (double) handle(820486, d);
    }

    public int sampleCount(int i, double d) {
        return (int) handle(710278, i, d);
    }

    public double sampleRange(double d, double d2) {
        return (double) handle(612301, d, d2);
    }

    public int sampleCountWeighted(int i, double d) {
        return (int) handle(1065404, i, d);
    }

    public void reseedFromClock() {
        // handle's reseeding cases all produce null, which this void method discards; the effect
        // is only the change to engine's source.
        handle(355150);
    }

    @Override
    public long sampleLong(double d) {
        return (long) handle(623293, d);
    }

    @Deprecated
    public double sampleFromStats(DescriptiveStats descriptiveStats) {
        // The stats object travels untyped. The case in handle that casts to DescriptiveStats
        // returns its cdf evaluated at a value from this object's own mixDoubles(0.0, 1.0).
        return (double) handle(36746, descriptiveStats);
    }

    public double sampleDoubleRange(double d, double d2) {
        return (double) handle(208187, d, d2);
    }

    @Override
    public String formatIndex(int i) {
        return (String) handle(929641, i);
    }

    public void setSeed(long j) {
        handle(857237, j);
    }

    @Override
    public int mixInts(int i, int i2) {
        return (int) handle(782782, i, i2);
    }

    public void setSecureRandom(String str, String str2) {
        // The algorithm and provider names go to SecureRandom.getInstance in handle. An
        // unavailable name raises NoSuchAlgorithmException or NoSuchProviderException, which
        // escapes unchecked through rethrow even though this method declares no exceptions.
        handle(624564, str, str2);
    }

    @Override
    public long mixLongs(long j, long j2) {
        return (long) handle(513402, j, j2);
    }

    public double sampleDoubleDual(double d, double d2) {
        return (double) handle(502092, d, d2);
    }

    public int sampleIntWeighted(int i, double d) {
        return (int) handle(942955, i, d);
    }

    @Override
    public double sampleDouble(double d) {
        return (double) handle(697235, d);
    }

    public double sampleDoubleScaled(double d) {
        return (double) handle(416375, d);
    }

    @Override
    public double mixDoubles(double d, double d2) {
        return (double) handle(893339, d, d2);
    }

    @Override
    public double mixDoublesFlagged(double d, double d2, boolean z) {
        return (double) handle(232117, d, d2, z);
    }

    public double sampleOther(double d, double d2) {
        return (double) handle(502098, d, d2);
    }

    public double sampleOther2(double d, double d2) {
        return (double) handle(257169, d, d2);
    }

    public int sampleHypergeometric(int i, int i2, int i3) {
        return (int) handle(942949, i, i2, i3);
    }

    @Deprecated
    public int sampleFromMetrics(MetricsSource metricsSource) {
        return (int) handle(734769, metricsSource);
    }

    @Override
    public String formatValue(int i) {
        return (String) handle(1163140, i);
    }

    public void setSeedLong(long j) {
        handle(661299, j);
    }

    @Override
    public Object[] sampleCollection(Collection<?> collection, int i) {
        return (Object[]) handle(465180, collection, i);
    }

    public void reseedFromTime() {
        handle(1016432);
    }

    @Override
    public int[] sampleIntArray(int i, int i2) {
        return (int[]) handle(673455, i, i2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Passes the caller's key and array straight through. Because objArr is already an
        // Object[], Java does not wrap it again, so handle indexes the caller's own elements; a
        // key with no matching remainder yields null.
        return handle(i, objArr);
    }

    // Routes a call by its key to the matching operation.
    private Object handle(int i, Object... objArr) {
        // The catch spans every case, so checked and unchecked failures alike leave through
        // rethrow with their original type.
        try {
            Object objR;
            // The public methods' large keys reach their cases only while this divisor leaves
            // remainders on the case labels, so changing DispatchKey changes every route. A
            // negative key gives a remainder of zero or below, which matches no label and falls to
            // default.
            switch (i % (0xbe4e639f ^ DispatchKey.value())) {
                case 6667:
                    // Each element is cast to its boxed type before unboxing. A caller passing,
                    // say, an Integer where a Double is expected therefore gets ClassCastException
                    // rather than a widened value.
                    objR = Double.valueOf(engine.nextGaussian(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue()));
                    return objR;
                case 6671:
                    objR = Integer.valueOf(engine.nextInt(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue()));
                    return objR;
                case 6675:
                    objR = Long.valueOf(engine.nextLong(((Long) objArr[0]).longValue(), ((Long) objArr[1]).longValue()));
                    return objR;
                case 10993:
                    objR = Long.valueOf(engine.sampleLong(((Double) objArr[0]).doubleValue()));
                    return objR;
                case 11191:
                    objR = engine.formatIndex(((Integer) objArr[0]).intValue());
                    return objR;
                case 11284:
                    objR = Integer.valueOf(engine.mixInts(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue()));
                    return objR;
                case 11316:
                    objR = Long.valueOf(engine.mixLongs(((Long) objArr[0]).longValue(), ((Long) objArr[1]).longValue()));
                    return objR;
                case 11459:
                    objR = Double.valueOf(engine.sampleDouble(((Double) objArr[0]).doubleValue()));
                    return objR;
                case 11627:
                    objR = Double.valueOf(engine.mixDoubles(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue()));
                    return objR;
                case 11689:
                    objR = Double.valueOf(engine.mixDoublesFlagged(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), ((Boolean) objArr[2]).booleanValue()));
                    return objR;
                case 12016:
                    objR = engine.formatValue(((Integer) objArr[0]).intValue());
                    return objR;
                case 12078:
                    objR = engine.sampleCollection((Collection) objArr[0], ((Integer) objArr[1]).intValue());
                    return objR;
                case 12171:
                    objR = engine.sampleIntArray(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue());
                    return objR;
                case 1:
                    // A fresh distribution object is built on engine.getSource() for each call and
                    // dropped after one sample; nothing is cached between calls.
                    BetaDistribution betaDistribution = new BetaDistribution(engine.getSource(), ((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), 1.0E-9d);
                    objR = Double.valueOf(betaDistribution.sample());
                    return objR;
                case 2:
                    BinomialDistribution binomialDistribution = new BinomialDistribution(engine.getSource(), ((Integer) objArr[0]).intValue(), ((Double) objArr[1]).doubleValue());
                    objR = Integer.valueOf(binomialDistribution.sampleInt());
                    return objR;
                case 3:
                    CauchyDistribution cauchyDistribution = new CauchyDistribution(engine.getSource(), ((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), 1.0E-9d);
                    objR = Double.valueOf(cauchyDistribution.sample());
                    return objR;
                case 4:
                    objR = Double.valueOf(new Threshold(engine.getSource(), ((Double) objArr[0]).doubleValue(), 1.0E-9d).sample());
                    return objR;
                case 5:
                    FDistribution fDistribution = new FDistribution(engine.getSource(), ((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), 1.0E-9d);
                    objR = Double.valueOf(fDistribution.sample());
                    return objR;
                case 6:
                    GammaSampler gammaSampler = new GammaSampler(engine.getSource(), ((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), 1.0E-9d);
                    objR = Double.valueOf(gammaSampler.sample());
                    return objR;
                case 7:
                    HypergeometricDistribution hypergeometricDistribution = new HypergeometricDistribution(engine.getSource(), ((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
                    objR = Integer.valueOf(hypergeometricDistribution.sampleInt());
                    return objR;
                case 8:
                    // mixDoubles here is this class's public method, so this case re-enters handle
                    // with key 893339 to draw the argument before cdf is applied.
                    objR = Double.valueOf(((DescriptiveStats) objArr[0]).cdf(mixDoubles(0.0d, 1.0d)));
                    return objR;
                case 9:
                    objR = Integer.valueOf(((MetricsSource) objArr[0]).evaluate(mixDoubles(0.0d, 1.0d)));
                    return objR;
                case 10:
                    NegativeBinomialDistribution negativeBinomialDistribution = new NegativeBinomialDistribution(engine.getSource(), ((Integer) objArr[0]).intValue(), ((Double) objArr[1]).doubleValue());
                    objR = Integer.valueOf(negativeBinomialDistribution.sampleInt());
                    return objR;
                case 11:
                    TDistribution tDistribution = new TDistribution(engine.getSource(), ((Double) objArr[0]).doubleValue(), 1.0E-9d);
                    objR = Double.valueOf(tDistribution.sample());
                    return objR;
                case 12:
                    CauchySampler cauchySampler = new CauchySampler(engine.getSource(), ((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), 1.0E-9d);
                    objR = Double.valueOf(cauchySampler.sample());
                    return objR;
                case 13:
                    GeometricSampler geometricSampler = new GeometricSampler(engine.getSource(), ((Integer) objArr[0]).intValue(), ((Double) objArr[1]).doubleValue());
                    objR = Integer.valueOf(geometricSampler.sampleInt());
                    return objR;
                case 14:
                    RandomDataGenerator randomDataGenerator = engine;
                    // Adding engine's identity hash to the clock gives two instances reseeded in
                    // the same millisecond different seeds unless their hashes coincide.
                    randomDataGenerator.getSource().setSeed(System.currentTimeMillis() + System.identityHashCode(randomDataGenerator));
                    objR = null;
                    return objR;
                case 15:
                    engine.seedEngine(((Long) objArr[0]).longValue());
                    objR = null;
                    return objR;
                case 16:
                    // Unlike the case above, only the clock is used, so two generators reseeded
                    // within the same millisecond receive the same seed.
                    RandomDataGenerator.getSourceOf(engine).setSeed(System.currentTimeMillis());
                    objR = null;
                    return objR;
                case 17:
                    RandomDataGenerator.getSourceOf(engine).setSeed(((Long) objArr[0]).longValue());
                    objR = null;
                    return objR;
                case 18:
                    RandomDataGenerator randomDataGenerator2 = engine;
                    SecureRandom instance = SecureRandom.getInstance((String) objArr[0], (String) objArr[1]);
                    // Assigns engine's source field directly, replacing whatever source was there,
                    // including one passed to the constructor.
                    randomDataGenerator2.source = new RandomAdapter(instance);
                    objR = null;
                    return objR;
                default:
                    // Unmatched remainders return null. Callers that unbox the result then fail
                    // with NullPointerException, while void callers notice nothing.
                    objR = null;
                    return objR;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared RuntimeException return only lets callers write throw rethrow(...), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
