/*
 * Triangular distribution on [lowerBound, upperBound] with its peak at mode. The constructor
 * rejects lowerBound >= upperBound and any mode outside the bounds, so every formula below has a
 * positive width. cdf, pdf and inverseCdf each split at mode into a rising and a falling piece;
 * examples below use lowerBound 0, mode 1, upperBound 4.
 */
package app.ui;

public class TriangularDistribution extends RandomBaseDistribution {
    public final double lowerBound;
    public final double mode;
    public final double upperBound;
    public final double entropy;

    public TriangularDistribution(double lowerBound, double mode, double upperBound) {
        this(new MersenneTwister2(), lowerBound, mode, upperBound);
    }

    public TriangularDistribution(RandomSource4 randomSource, double lowerBound, double mode, double upperBound) {
        super(randomSource);
        // Equal bounds are rejected too, which keeps upperBound - lowerBound from being zero in
        // every divisor.
        if (lowerBound >= upperBound) {
            throw new NumberRangeException(ErrorCode2.LOWER_BOUND_NOT_BELOW_UPPER_BOUND, lowerBound, upperBound, false);
        }
        if (mode < lowerBound) {
            throw new NumberIsTooSmallException(ErrorCode2.NUMBER_TOO_SMALL, mode, lowerBound, true);
        }
        if (mode > upperBound) {
            throw new NumberRangeException(ErrorCode2.NUMBER_TOO_LARGE, mode, upperBound, true);
        }
        this.lowerBound = lowerBound;
        this.mode = mode;
        this.upperBound = upperBound;

        double entropy = MathUtils3.sum( MathUtils3.log( lowerBound ),
                              MathUtils3.log( upperBound ) );

        this.entropy = entropy;
    }

    @Override
    public double cdf(double x) {
        // When mode equals lowerBound, the rising branch is never reached and x == mode returns 0,
        // so no division by zero occurs.
        if (x < lowerBound) {
            return 0;
        } else if ((lowerBound <= x) && (x < mode)) {
            // Example: x = 0.5 gives 0.25 / (4 * 1) = 0.0625.
            return (x - lowerBound) * (x - lowerBound) / ((upperBound - lowerBound) * (mode - lowerBound));
        } else if (x == mode) {
            // At the peak the area to the left is 1 / 4 = 0.25 in the example.
            return (mode - lowerBound) / (upperBound - lowerBound);
        } else if ((mode < x) && (x <= upperBound)) {
            // Example: x = 4 - sqrt(3) gives 1 - 3 / (4 * 3) = 0.75.
            return 1 - ((upperBound - x) * (upperBound - x) / ((upperBound - lowerBound) * (upperBound - mode)));
        } else {
            return 1;
        }
    }

    @Override
    public double pdf(double x) {
        if (x < lowerBound) {
            return 0;
        } else if ((lowerBound <= x) && (x < mode)) {
            return (2 * (x - lowerBound)) / ((upperBound - lowerBound) * (mode - lowerBound));
        } else if (x == mode) {
            // The peak height 2 / 4 = 0.5 makes the triangle's area 4 * 0.5 / 2 = 1.
            return 2 / (upperBound - lowerBound);
        } else if ((mode < x) && (x <= upperBound)) {
            return (2 * (upperBound - x)) / ((upperBound - lowerBound) * (upperBound - mode));
        } else {
            return 0;
        }
    }

    
    public double getMode() {
        return mode;
    }

    @Override
    public double getNumericalMean() {
        // Example: (0 + 4 + 1) / 3 = 5 / 3.
        return (lowerBound + upperBound + mode) / 3;
    }

    @Override
    public double getNumericalVariance() {
        double a = lowerBound;
        double b = upperBound;
        double c = mode;
        // Example: (0 + 16 + 1 - 0 - 0 - 4) / 18 = 13 / 18.
        return (a*a + b*b + c*c - a*b - a*c - b*c) / 18d;
    }

    @Override
    public boolean isSupportConnected() {
        return true;
    }

    @Override
    public double getEntropy() {
        return entropy;
    }

    @Override
    public double inverseCdf(double p) {
        if (p < 0 || p > 1) {
            throw new NumericRange(p, 0, 1);
        }
        if (p == 0) {
            return lowerBound;
        }
        if (p == 1) {
            return upperBound;
        }
        // This is cdf(mode); in the example it is 0.25. If mode equals lowerBound it is 0 and only
        // the falling branch runs; if mode equals upperBound it is 1 and only the rising branch
        // runs, so neither square root is given a zero-width side.
        final double pInflectionPoint = (mode - lowerBound) / (upperBound - lowerBound);
        if (p < pInflectionPoint) {
            // Inverts the rising piece of cdf: p = 0.0625 gives sqrt(0.0625 * 4 * 1) = 0.5.
            return lowerBound + MathUtils3.sqrt(p * (upperBound - lowerBound) * (mode - lowerBound));
        } else {
            // Inverts the falling piece: p = 0.75 gives 4 - sqrt(0.25 * 4 * 3) = 4 - sqrt(3).
            return upperBound - MathUtils3.sqrt((1 - p) * (upperBound - lowerBound) * (upperBound - mode));
        }
    }

    @Override
    public double getSupportLowerBound() {
        return lowerBound;
    }

    @Override
    public double getSupportUpperBound() {
        return upperBound;
    }

    @Override
    public boolean isSupportLowerBoundInclusive() {
        return true;
    }

    @Override
    public boolean isSupportUpperBoundInclusive() {
        return true;
    }
}
