/*
 * Chi-squared distribution built on a gamma sampler with shape k/2 and scale 2, where k is the
 * degrees of freedom. The accuracy is kept alongside it. Density, cumulative and probability go
 * straight to the sampler. Degrees of freedom are recovered from the shape, so the sampler is the
 * single source of k.
 */
package app.ui;

public class Threshold extends RandomBaseDistribution {
    public final GammaSampler sampler;
    public final double accuracy;

    public Threshold(double degreesOfFreedom) {
        // The default accuracy is 1e-09.
        this(degreesOfFreedom, 1e-09);
    }

    public Threshold(double degreesOfFreedom, double accuracy) {
        // Without a random source, a new MersenneTwister2 is created for each instance.
        this(new MersenneTwister2(), degreesOfFreedom, accuracy);
    }

    public Threshold(RandomSource4 randomSource, double degreesOfFreedom) {
        this(randomSource, degreesOfFreedom, 1e-09);
    }

    public Threshold(RandomSource4 randomSource, double degreesOfFreedom, double accuracy) {
        super(randomSource);
        // Gamma with shape k/2 and scale 2 is the chi-squared law, so k = 5 gives shape 2.5.
        this.sampler = new GammaSampler(degreesOfFreedom / 2.0, 2.0);
        this.accuracy = accuracy;
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        int reduced = key % (0xbe4e639f ^ DispatchSeed.value());
        Object result;
        switch (reduced) {
            case 1:
                result = accuracy;
                break;
            case 2: {
                double x = (Double) args[0];
                result = sampler.density(x);
                break;
            }
            case 4:
                // Doubles the shape to get the degrees of freedom back, so shape 2.5 gives 5.0.
                result = sampler.shape * 2.0;
                break;
            case 10713:
                // The support starts at zero and is unbounded above, as the next case returns.
                result = 0.0;
                break;
            case 10753:
                // Re-enters dispatch for the degrees of freedom and doubles it, so k = 5 gives
                // 10.0.
                result = getDegreesOfFreedom() * 2.0;
                break;
            case 10775:
                result = Double.POSITIVE_INFINITY;
                break;
            case 11110: {
                double x = (Double) args[0];
                result = sampler.cumulative(x);
                break;
            }
            case 11341: {
                double x = (Double) args[0];
                result = sampler.probability(x);
                break;
            }
            case 11532:
                result = true;
                break;
            case 11594:
                result = true;
                break;
            case 11839:
                result = getDegreesOfFreedom();
                break;
            case 11966:
                result = false;
                break;
            default:
                // Unmatched keys reach the superclass already reduced, not as they were received.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public double probability(double x) {
        return (Double) dispatchCall(586903, x);
    }

    @Override
    public double density(double d) {
        return (Double) dispatchCall(685778, d);
    }

    @Override
    public double cumulative(double x) {
        return (Double) dispatchCall(990790, x);
    }

    @Override
    public double getAccuracy() {
        return (Double) dispatchCall(489841);
    }

    public double getDegreesOfFreedom() {
        return (Double) dispatchCall(991930);
    }

    @Override
    public double getVariance() {
        return (Double) dispatchCall(10753);
    }

    @Override
    public double getMinimum() {
        return (Double) dispatchCall(71943);
    }

    @Override
    public double getMaximum() {
        return (Double) dispatchCall(427139);
    }

    @Override
    public boolean isSymmetric() {
        return (Boolean) dispatchCall(109934);
    }

    @Override
    public boolean isContinuous() {
        return (Boolean) dispatchCall(464696);
    }

    @Override
    public boolean isLowerBoundInclusive() {
        return (Boolean) dispatchCall(611586);
    }

    @Override
    public double getMean() {
        return (Double) dispatchCall(207775);
    }

    @Override
    public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }
}
