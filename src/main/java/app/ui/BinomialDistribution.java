/*
 * Binomial distribution over counts 0 to numberOfTrials with success probability
 * probabilityOfSuccess, both checked once in the constructor and fixed afterwards. Each public
 * query passes a fixed key to dispatchSwitch, whose cases compute the statistics, and keys it does
 * not handle go to the superclass dispatch. The point probability is built from logProbability, so
 * the mass itself is computed in one place, in log form.
 */
package app.ui;

public class BinomialDistribution extends AbstractIntegerDistribution {
    public final double probabilityOfSuccess;
    public static final long SERIAL_VERSION_UID = 6751309484392813623L;
    public final int numberOfTrials;

    public BinomialDistribution(int trials, double p) {
        this(new MersenneTwister2(), trials, p);
    }

    public BinomialDistribution(UniformRandomSource rng, int trials, double p) {
        super(rng);
        // Zero trials is accepted and gives all mass at 0.
        if (trials < 0) {
            throw new NegativeIndexException(ErrorCode2.NUMBER_OF_TRIALS, trials);
        }
        // Both endpoints 0 and 1 are accepted and give degenerate distributions.
        if (p < 0.0 || p > 1.0) {
            throw new ValueOutOfRangeException(p, 0, 1);
        }
        this.probabilityOfSuccess = p;
        this.numberOfTrials = trials;
    }

    // Every public member is routed through this switch by its case key.
    private Object dispatchSwitch(int switchValue, Object... otherArgs) {
        // The case key is the switch value modulo a mask XORed with RandomSource.nextInt3(), so
        // which case a public method reaches depends on that value.
        int caseKey = switchValue % (0xbe4e639f ^ RandomSource.nextInt3());
        Object result;
        switch (caseKey) {
            case 1: {
                // Natural logarithm of the probability mass at x.
                int x = (Integer) otherArgs[0];
                int trials = this.numberOfTrials;
                // Negative infinity is the log of zero mass, kept for any x outside 0..n.
                double ret = Double.NEGATIVE_INFINITY;
                // With zero trials only x = 0 has mass 1, whose log is 0.
                if (trials == 0) {
                    if (x == 0) {
                        ret = 0.0;
                    }
                } else if (x >= 0 && x <= trials) {
                    double p = this.probabilityOfSuccess;
                    // Passes both p and q = 1 - p; e.g. n = 3, p = 0.5, x = 1 has mass 0.375, log
                    // about -0.98.
                    ret = SpecialMath.binomialProbability(x, trials, p, 1.0 - p);
                }
                result = ret;
                break;
            }
            case 2:
                result = this.numberOfTrials;
                break;
            case 3:
                result = this.probabilityOfSuccess;
                break;
            case 10753: {
                double p = this.probabilityOfSuccess;
                // Variance n p (1 - p); for n = 10 and p = 0.3 this is 2.1.
                result = this.numberOfTrials * p * (1.0 - p);
                break;
            }
            case 11581:
                // Largest attainable count: n when success is possible, otherwise 0.
                result = this.probabilityOfSuccess > 0.0 ? this.numberOfTrials : 0;
                break;
            case 11594:
                result = true;
                break;
            case 11738:
                // Smallest attainable count: 0 unless p is 1, when every trial succeeds and the
                // count is n.
                result = this.probabilityOfSuccess < 1.0 ? 0 : this.numberOfTrials;
                break;
            case 11763: {
                int x = (Integer) otherArgs[0];
                double actualX;
                double ret;
                // Below 0 the cumulative probability is 0, and from n upward it stays 1.
                if (x < 0) {
                    ret = 0.0;
                } else {
                    int trials = this.numberOfTrials;
                    ret = 1.0;
                    if (x < trials) {
                        actualX = (double)x + 1.0;
                        // Uses P(X <= x) = 1 - I_p(x + 1, n - x); e.g. n = 2, p = 0.5, x = 0 gives
                        // 1 - 0.75 = 0.25.
                        ret = 1.0 - InsulinEventUi.regularizedBeta(this.probabilityOfSuccess, actualX, (double)(trials - x));
                    }
                }
                result = ret;
                break;
            }
            case 11839:
                result = this.numberOfTrials * this.probabilityOfSuccess;
                break;
            case 12112: {
                double logProbability = logProbability((Integer) otherArgs[0]);
                // Negative infinity maps straight to 0 instead of going through exp.
                result = logProbability == Double.NEGATIVE_INFINITY ? 0.0 : MathFunctions.exp(logProbability);
                break;
            }
            default:
                // Passes the already reduced case key on, not the original switch value.
                return super.dispatch(caseKey, otherArgs);
        }
        return result;
    }

    public int getNumberOfTrials() {
        return (Integer) dispatchSwitch(1040912);
    }

    public double getProbabilityOfSuccess() {
        return (Double) dispatchSwitch(318399);
    }

    @Override
    public double probability(int x) {
        return (Double) dispatchSwitch(110080, x);
    }

    @Override
    public double logProbability(int x) {
        return (Double) dispatchSwitch(698023, x);
    }

    @Override
    public double cumulativeProbability(int x) {
        return (Double) dispatchSwitch(317913, x);
    }

    @Override
    public double getNumericalMean() {
        return (Double) dispatchSwitch(97561);
    }

    @Override
    public double getNumericalVariance() {
        return (Double) dispatchSwitch(390379);
    }

    @Override
    public int getSupportLowerBound() {
        return (Integer) dispatchSwitch(48476);
    }

    @Override
    public int getSupportUpperBound() {
        return (Integer) dispatchSwitch(1089229);
    }

    @Override
    public boolean isSupportConnected() {
        return (Boolean) dispatchSwitch(1223948);
    }

    @Override
    public Object dispatch(int switchValue, Object... otherArgs) {
        return dispatchSwitch(switchValue, otherArgs);
    }
}
