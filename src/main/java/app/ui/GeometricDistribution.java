/*
 * Geometric distribution over the number of failures before the first success, with a success
 * probability fixed at construction. The constructor validates the probability and caches log p
 * and log(1 − p). The query methods forward call ids to dispatchLocal, whose cases compute the
 * mass, log mass, cumulative and inverse cumulative values from those cached logs. Ids that match
 * no case go on to the superclass dispatch.
 */
package app.ui;

public class GeometricDistribution extends AbstractIntegerDistribution {
    public static final long serialVersionUID = 20130507L;
    public final double probability;
    /**
     * Added to x times logQ to give the log mass.
     */
    public final double logP;
    public final double logQ;

    public GeometricDistribution(double d) {
        this(new MersenneTwister2(), d);
    }

    public GeometricDistribution(RandomSource4 randomSource4, double d) {
        super(randomSource4);
        // Accepts p in (0, 1]: p = 1 puts all mass at 0, while p = 0 would never produce a
        // success.
        if (d > 0.0 && d <= 1.0) {
            this.probability = d;
            this.logP = MathUtils3.log(d);
            this.logQ = MathUtils3.log1p(-d);
            return;
        }
        // Any other value, including NaN, which fails both comparisons, raises NumericRange with
        // bounds 0 and 1.
        throw new NumericRange(ErrorCode2.OUT_OF_RANGE_LEFT, Double.valueOf(d), Integer.valueOf(0), Integer.valueOf(1));
    }

    @Override
    public double getNumericalMean() {
        return ((Double) dispatchLocal(1175209)).doubleValue();
    }

    @Override
    public double getNumericalVariance() {
        return ((Double) dispatchLocal(549577)).doubleValue();
    }

    @Override
    public int getSupportLowerBound() {
        return ((Integer) dispatchLocal(170936)).intValue();
    }

    @Override
    public int getSupportUpperBound() {
        return ((Integer) dispatchLocal(11581)).intValue();
    }

    @Override
    public boolean isSupportConnected() {
        return ((Boolean) dispatchLocal(905552)).booleanValue();
    }

    public double getProbability() {
        return ((Double) dispatchLocal(698024)).doubleValue();
    }

    @Override
    public double probability(int x) {
        return ((Double) dispatchLocal(1224466, x)).doubleValue();
    }

    @Override
    public double logProbability(int x) {
        return ((Double) dispatchLocal(330643, x)).doubleValue();
    }

    @Override
    public double cumulativeProbability(int x) {
        return ((Double) dispatchLocal(195453, x)).doubleValue();
    }

    @Override
    public int inverseCumulativeProbability(double p) {
        return ((Integer) dispatchLocal(709436, p)).intValue();
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        int id = index % (0xbe4e639f ^ DispatchKey.get());
        Object ret = null;
        switch (id) {
            case 1: {
                int x = (Integer) args[0];
                if (x < 0) {
                    ret = Double.NEGATIVE_INFINITY;
                } else {
                    // The log mass is x·log(1 − p) + log p; for p = 0.5 and x = 2 that is 3·log
                    // 0.5 = log 0.125.
                    ret = x * this.logQ + this.logP;
                }
                break;
            }
            case 2: {
                ret = this.probability;
                break;
            }
            case 10753: {
                // The variance is (1 − p)/p²; for p = 0.25 that is 0.75/0.0625 = 12.
                ret = (1.0 - this.probability) / (this.probability * this.probability);
                break;
            }
            case 11414: {
                double p = (Double) args[0];
                // Probabilities outside [0, 1] are rejected before the two ends are handled.
                if (p < 0 || p > 1) {
                    throw new NumericRange(p, 0, 1);
                }
                if (p == 1.0) {
                    // p = 1 maps to Integer.MAX_VALUE, because the support has no finite upper
                    // bound.
                    ret = Integer.MAX_VALUE;
                } else if (p == 0) {
                    ret = 0;
                } else {
                    // Finds the smallest x with 1 − (1 − prob)^(x+1) ≥ p as ceil(log(1 − p)/logQ −
                    // 1); for prob 0.5 and p 0.75 that is ceil(2 − 1) = 1, since CDF(0) = 0.5 and
                    // CDF(1) = 0.75, and max keeps the result at 0 or above.
                    ret = Math.max(0, (int) Math.ceil(MathUtils3.log1p(-p) / this.logQ - 1.0));
                }
                break;
            }
            case 11581: {
                ret = Integer.MAX_VALUE;
                break;
            }
            case 11594: {
                ret = true;
                break;
            }
            case 11738: {
                ret = 0;
                break;
            }
            case 11763: {
                int x = (Integer) args[0];
                if (x < 0) {
                    ret = 0.0;
                } else {
                    // The CDF is 1 − (1 − p)^(x+1), written as −expm1((x+1)·logQ) to keep
                    // precision when the value is tiny; for p = 0.5 and x = 1 it gives −(0.25 − 1)
                    // = 0.75.
                    ret = -MathUtils3.expm1((1 + x) * this.logQ);
                }
                break;
            }
            case 11839: {
                // The mean number of failures before the first success is (1 − p)/p; p = 0.25
                // gives 3.
                ret = (1.0 - this.probability) / this.probability;
                break;
            }
            case 12112: {
                int x = (Integer) args[0];
                if (x < 0) {
                    ret = 0.0;
                } else {
                    // The mass is (1 − p)^x · p; for p = 0.5 and x = 2 that is 0.25 · 0.5 = 0.125,
                    // matching the log mass case.
                    ret = MathUtils3.exp((x) * this.logQ) * this.probability;
                }
                break;
            }
            default:
                // Ids with no case here fall through to AbstractIntegerDistribution's dispatch.
                return super.dispatch(id, args);
        }
        return ret;
    }

    @Override
    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
