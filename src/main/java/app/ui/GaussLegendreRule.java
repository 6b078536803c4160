/*
 * Computes Gauss–Hermite quadrature rules, meaning points and weights for integrals against
 * e^(-x^2), of a given order. Each rule is built from the rule one order lower, obtained through
 * getRule. The negative roots of the degree-n orthonormal Hermite function are found by bisection
 * inside brackets formed by the previous rule's points, evaluated by the three-term recurrence,
 * then mirrored to the positive side. Odd orders add a zero point, and order 1 returns the single
 * point 0 with weight sqrt(pi).
 */
package app.ui;

public class GaussLegendreRule extends SplineCache<Double> {
    /**
     * Value of the normalized function of degree 0; degree 1 is SQRT2_PI_POW_NEG_QUARTER times x.
     */
    public static final double PI_POW_NEG_QUARTER = 0.7511255444649425;
    public static final double SQRT2_PI_POW_NEG_QUARTER = 1.0622519320271968;
    public static final double SQRT_PI = 1.772453850905516;

    private Object compute(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 1: {
                int count = (Integer) args[0];
                Double zero = 0.0;
                int step = 1;
                // Order 1 skips all of this and returns the one-point rule at the end.
                if (count != 1) {
                    // previous = count - 1, added bit by bit
                    int carry = -1;
                    int previous = count;
                    while (carry != 0) {
                        int sum = previous ^ carry;
                        carry = (previous & carry) << 1;
                        previous = sum;
                    }
                    // Roots of degree n interlace with those of degree n - 1, so consecutive
                    // previous points bracket one new root each.
                    Double[] previousPoints = (Double[]) getRule(previous).first;
                    Double[] points = new Double[count];
                    Double[] weights = new Double[count];
                    double firstBound = MathFunctions.initialGuess(previous * 2);
                    double sqrt = Math.sqrt(count * 2);
                    // Only the negative roots are searched, so index runs from 0 to half - 1.
                    int half = count / 2;
                    int index = 0;
                    double valueAtZero;
                    while (true) {
                        valueAtZero = PI_POW_NEG_QUARTER;
                        if (index >= half) {
                            break;
                        }
                        double lower;
                        // The first root has no previous point below it, so its lower bound comes
                        // from MathFunctions.initialGuess.
                        if (index == 0) {
                            lower = -firstBound;
                        } else {
                            lower = previousPoints[index - 1];
                        }
                        double upper;
                        // When there is only one negative root, -0.5 serves as its upper bound.
                        if (half == 1) {
                            upper = -0.5;
                        } else {
                            upper = previousPoints[index];
                        }
                        // polynomial value at the lower bound, by its three-term recurrence
                        double lowerValue = lower * SQRT2_PI_POW_NEG_QUARTER;
                        double lowerPrevious = PI_POW_NEG_QUARTER;
                        int next;
                        // step carries over between roots and is reset to 1 after each one, so
                        // every root restarts the recurrence at degree 1.
                        for (; step < count; step = next) {
                            next = step + 1;
                            double nextDouble = next;
                            double value = Math.sqrt(2.0 / nextDouble) * lower * lowerValue - Math.sqrt(step / nextDouble) * lowerPrevious;
                            lowerPrevious = lowerValue;
                            lowerValue = value;
                        }
                        // bisect the bracket until it is no wider than one ulp of its center
                        double center = (lower + upper) * 0.5;
                        double centerPrevious = PI_POW_NEG_QUARTER;
                        int converged = 0;
                        // The flag is set before the last evaluation, so after the loop
                        // centerPrevious holds the degree n - 1 value at the final center, which
                        // the weight needs.
                        while (converged == 0) {
                            if (upper - lower <= Math.ulp(center)) {
                                converged = 1;
                            } else {
                                converged = 0;
                            }
                            double centerValue = center * SQRT2_PI_POW_NEG_QUARTER;
                            centerPrevious = PI_POW_NEG_QUARTER;
                            int k = 1;
                            while (k < count) {
                                int kNext = k + 1;
                                double kNextDouble = kNext;
                                double value = Math.sqrt(2.0 / kNextDouble) * center * centerValue - Math.sqrt(k / kNextDouble) * centerPrevious;
                                centerPrevious = centerValue;
                                k = kNext;
                                centerValue = value;
                            }
                            if (converged == 0) {
                                // A sign change between the lower bound and the center puts the
                                // root in the lower half; otherwise the center becomes the new
                                // lower bound, together with its value.
                                if (lowerValue * centerValue < 0.0) {
                                    upper = center;
                                } else {
                                    lower = center;
                                    lowerValue = centerValue;
                                }
                                center = (lower + upper) * 0.5;
                            }
                        }
                        double scaled = centerPrevious * sqrt;
                        // The weight is 1 / (n * h(n-1)(x)^2), written here as 2 / (sqrt(2n) *
                        // h(n-1))^2.
                        double weight = 2.0 / (scaled * scaled);
                        points[index] = center;
                        weights[index] = weight;
                        // previous - index equals n - 1 - index, the mirrored slot for the
                        // positive root.
                        int mirror = previous - index;
                        points[mirror] = -center;
                        weights[mirror] = weight;
                        index++;
                        step = 1;
                    }
                    // valueAtZero was reset to PI_POW_NEG_QUARTER when the root loop exited.
                    if (count % 2 != 0) {
                        // the middle point is zero; its polynomial value follows from the odd steps
                        int j = 1;
                        // Each odd j multiplies the value by -sqrt(j / (j + 1)). For n = 3 the
                        // value is -pi^(-1/4) / sqrt 2, the scaled value squared is 6 * pi^(-1/2)
                        // / 2, and the weight is 2 * sqrt(pi) / 3.
                        while (j < count) {
                            int addend = 1;
                            int jNext = j;
                            while (addend != 0) {
                                int sum = jNext ^ addend;
                                addend = (jNext & addend) << 1;
                                jNext = sum;
                            }
                            valueAtZero *= -Math.sqrt((double) j / jNext);
                            int increment = 2;
                            while (increment != 0) {
                                int sum = j ^ increment;
                                increment = (j & increment) << 1;
                                j = sum;
                            }
                        }
                        double scaled = sqrt * valueAtZero;
                        points[half] = zero;
                        weights[half] = 2.0 / (scaled * scaled);
                    }
                    return new DecompResult<>(points, weights);
                }
                return new DecompResult<>(new Double[]{zero}, new Double[]{Double.valueOf(SQRT_PI)});
            }
            default:
                // Other selectors are handed to SplineCache's dispatch.
                return super.dispatch(selector, args);
        }
    }

    @Override // app.ui.SplineCache
    public DecompResult<Double[], Double[]> computeRule(int n) {
        return (DecompResult) compute(1004173, Integer.valueOf(n));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return compute(id, args);
    }
}
