/*
 * Lévy distribution with a location and a scale, built on RandomBaseDistribution with a random
 * source that defaults to MersenneTwister2. Each public method sends a fixed address to compute,
 * and the remainder selects the formula. Remainders with no case go to the parent's dispatch. The
 * support starts at location, and the density, log density and cumulative probability cases return
 * NaN for x below it.
 */
package app.ui;

/**
 * Implementation of the Lévy distribution.
 */
public class LevyDistribution extends RandomBaseDistribution {

    
    public final double location;

    
    public final double scale;

    
    /**
     * Holds scale/2, the term shared by the density, log density, cdf and quantile formulas. For
     * example, a scale of 2 gives 1.
     */
    public final double halfScale;

    
    public LevyDistribution(double location, double scale) {
        this(new MersenneTwister2(), location, scale);
    }

    
    public LevyDistribution(RandomSource4 rng, double location, double scale) {
        super(rng);

        this.location = location;
        this.scale = scale;
        // Computed once here, so each formula only divides it by a distance from location.
        this.halfScale = scale * 0.5;
    }

    private Object compute(int offset, Object... extra) {
        int reduced = offset % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 2: {
                final double x = (Double) extra[0];
                if (x < location) {
                    return Double.NaN;
                }
                final double dx = x - location;
                // With f = halfScale/dx, the log density is 0.5·log(f/π) − f − log(dx), the log of
                // the pdf formula further down. For example, location 0, scale 2 and x 1 give f =
                // 1 and 0.5·log(1/π) − 1 ≈ −1.572.
                final double f = halfScale / dx;
                return MathUtils3.log(f / Math.PI) * 0.5 - f - MathUtils3.log(dx);
            }
            case 4: {
                return location;
            }
            case 5: {
                return scale;
            }
            case 10713: {
                return location;
            }
            case 10753: {
                return Double.POSITIVE_INFINITY;
            }
            case 10775: {
                return Double.POSITIVE_INFINITY;
            }
            case 11103: {
                final double p = (Double) extra[0];
                // A p outside [0, 1] throws NumericRange carrying p and both bounds.
                if (p < 0 ||
                    p > 1) {
                    throw new NumericRange(p,
                                             0,
                                             1);
                }
                // Inverts the cdf as location + halfScale / erfInv(1 − p)². For example, location
                // 0, scale 2 and p ≈ 0.157 give erfInv ≈ 1 and a result of about 1. With positive
                // scale, p = 1 gives erfInv(0) = 0 and so positive infinity.
                final double temp = ErrorFunctions.erfInv(1 - p);
                return location + halfScale / (temp * temp);
            }
            case 11110: {
                final double x = (Double) extra[0];
                // The cdf is erfc(sqrt(halfScale/(x − location))). For example, location 0, scale
                // 2 and x 1 give erfc(1) ≈ 0.157.
                return x < location ? Double.NaN : ErrorFunctions.erfc(MathUtils3.sqrt(halfScale / (x - location)));
            }
            case 11341: {
                final double x = (Double) extra[0];
                if (x < location) {
                    return Double.NaN;
                }
                final double dx = x - location;
                final double f = halfScale / dx;
                // The pdf is sqrt(f/π)·e^(−f)/dx. For example, location 0, scale 2 and x 1 give
                // sqrt(1/π)·e^(−1) ≈ 0.2076.
                return MathUtils3.sqrt(f / Math.PI) * MathUtils3.exp(-f) / dx;
            }
            case 11532: {
                return false;
            }
            case 11594: {
                return true;
            }
            case 11839: {
                return Double.POSITIVE_INFINITY;
            }
            case 11966: {
                return false;
            }
            default:
                return super.dispatch(reduced, extra);
        }
    }

    
    public double getLocation() {
        return (Double) compute(12250);
    }

    
    public double getScale() {
        return (Double) compute(404123);
    }

    
    @Override
    public double logDensity(double x) {
        return (Double) compute(133801, x);
    }

    
    @Override
    public double pdf(double x) {
        return (Double) compute(1162234, x);
    }

    
    @Override
    public double cdf(double x) {
        return (Double) compute(280515, x);
    }

    
    @Override
    public double inverseCumulativeProbability(final double p) {
        return (Double) compute(330644, p);
    }

    
    @Override
    public double getNumericalMean() {
        return (Double) compute(329109);
    }

    
    @Override
    public double getNumericalVariance() {
        return (Double) compute(133213);
    }

    
    @Override
    public double getSupportLowerBound() {
        return (Double) compute(635321);
    }

    
    @Override
    public double getSupportUpperBound() {
        return (Double) compute(685369);
    }

    
    @Override
    public boolean isSupportLowerBoundInclusive() {
        return (boolean) compute(1052442);
    }

    
    @Override
    public boolean isSupportUpperBoundInclusive() {
        return (boolean) compute(1162718);
    }

    
    @Override
    public boolean isSupportConnected() {
        return (boolean) compute(134426);
    }

    @Override
    public Object dispatch(int address, Object... args) {
        return compute(address, args);
    }
}
