/*
 * Computes the log of the beta function and three helper terms it is built from. The four public
 * methods box two doubles into compute, which reduces the selector modulo a RandomSource-derived
 * value and runs one case. A non-matching index yields null, and unboxing that null through the
 * (Double) casts in the public methods throws NullPointerException. The log-beta case sorts its
 * arguments and, depending on the smaller and larger one, combines the Stirling, tail and
 * correction terms with the gamma routines from SpecialFunctions.
 */
package app.ui;

/**
 * Routines to calculate special functions.
 */
public class SpecialFunctions2 {

    /**
     * Numerical tolerance.
     */
    public static final double EPSILON = 1e-14;

    /**
     * log(sqrt(2*pi)).
     */
    public static final double LN_SQRT_2PI = 0.9189385332046727;

    /**
     * Coefficients for Stirling's approximation series.
     */
    public static final double[] STIRLING_COEFFICIENTS = {
        0.08333333333333333,
        -2.777777777777778e-05,
        7.936507936507937e-08,
        -5.952380952380953e-10,
        8.417508417508329e-12,
        -1.917526917518546e-13,
        6.410256405103255e-15,
        -2.955065141253382e-16,
        1.7964371635940225e-17,
        -1.3922896466162779e-18,
        1.338028550140209e-19,
        -1.542460098679661e-20,
        1.9770199298095743e-21,
        -2.3406566479399704e-22,
        1.713480149663986e-23
    };

    public static Object compute(final int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // This case enforces 0 <= a <= b and b >= 10, the preconditions documented for
            // logBetaStirling.
            case 3: {
                final var a = (Double) args[0];
                final var b = (Double) args[1];

                // The order check runs before the size check, so a=12 and b=10 throws NumericRange
                // rather than NumberIsTooSmallException.
                if (a < 0 || a > b) {
                    throw new NumericRange(a, 0, b);
                }
                if (b < 10) {
                    throw new NumberIsTooSmallException(b, 10, true);
                }
                // limit is a/b and split is 1 + a/b, so ratio = a/(a+b) and inverse = b/(a+b). For
                // example, a=10 and b=20 give ratio 1/3 and inverse 2/3.
                final var limit = a / b;
                final var split = limit + 1;
                final var ratio = limit / split;
                final var inverse = 1 / split;
                final var inverseSquared = inverse * inverse;
                final var x = new double[STIRLING_COEFFICIENTS.length];
                x[0] = 1;
                // Each weight comes from the previous one, multiplied by inverseSquared and then
                // increased by inverse + 1. With inverse 2/3, x[1] = 4/9 + 2/3 + 1 = 19/9.
                for (var i = 1; i < x.length; i++) {
                    x[i] = x[i - 1] * inverseSquared + inverse + 1;
                }
                final var z = 10 / b;
                final var zSquared = z * z;
                // The series is evaluated by Horner's rule in powers of (10/b)^2. It starts from
                // the last coefficient multiplied by the last weight, and each coefficient is
                // multiplied by its own x[i].
                var sum = STIRLING_COEFFICIENTS[STIRLING_COEFFICIENTS.length - 1] * x[x.length - 1];

                // The test i-- > 0 enters the body first at the second-to-last index and leaves
                // after index 0, so the last term is not added twice.
                for (var i = STIRLING_COEFFICIENTS.length - 1; i-- > 0;) {
                    sum = sum * zSquared + STIRLING_COEFFICIENTS[i] * x[i];
                }
                // ratio / b equals a/(b(a+b)). With a=10 and b=20 the sum is multiplied by 1/60.
                return sum * ratio / b;
            }
            case 4: {
                final var a = (Double) args[0];
                final var b = (Double) args[1];
                double ret;
                // NaN or a non-positive argument returns NaN instead of throwing. For example,
                // logBeta(0, 5) gives NaN.
                if (Double.isNaN(a) || Double.isNaN(b) || a <= 0.0 || b <= 0.0) {
                    ret = Double.NaN;
                } else {
                    // After this, a0 <= b0, and every branch below is chosen only by these two
                    // sorted values.
                    final var a0 = MathUtils3.smaller(a, b);
                    final var b0 = MathUtils3.larger(a, b);

                    if (a0 >= 10) {
                        // Stirling series sum plus logBetaStirling, written out in place
                        if (a0 < 10) {
                            throw new NumberIsTooSmallException(a0, 10.0, true);
                        }
                        if (b0 < 10) {
                            throw new NumberIsTooSmallException(b0, 10.0, true);
                        }
                        final var p = MathUtils3.smaller(a0, b0);
                        final var q = MathUtils3.larger(a0, b0);
                        // The series here is the unweighted Horner sum in (10/p)^2, which becomes
                        // part of w1 once divided by p.
                        final var t = 10 / p;
                        final var tSquared = t * t;
                        var series = STIRLING_COEFFICIENTS[STIRLING_COEFFICIENTS.length - 1];
                        for (var i = STIRLING_COEFFICIENTS.length - 2; i >= 0; i--) {
                            series = series * tSquared + STIRLING_COEFFICIENTS[i];
                        }
                        final var w1 = series / p + logBetaStirling(p, q);
                        final var a0divb0 = a0 / b0;
                        final double w2;
                        // a0divb0/(1 + a0divb0) equals a0/(a0+b0). Both branches subtract the same
                        // two terms, -(a0-0.5)·log(a0/(a0+b0)) and b0·log1p(a0/b0), and the
                        // comparison makes the smaller of the two be subtracted first.
                        if (-(a0 - 0.5) * MathUtils3.log(a0divb0 / (1.0 + a0divb0)) <=
                                MathUtils3.log1p(a0divb0) * b0) {
                            w2 = MathUtils3.log(b0) * -0.5 + LN_SQRT_2PI + w1 - -(a0 - 0.5) *
                                    MathUtils3.log(a0divb0 / (1.0 + a0divb0)) - MathUtils3.log1p(a0divb0) * b0;
                        } else {
                            w2 = MathUtils3.log(b0) * -0.5 + LN_SQRT_2PI + w1 - MathUtils3.log1p(a0divb0) * b0 -
                                    -(a0 - 0.5) * MathUtils3.log(a0divb0 / (1.0 + a0divb0));
                        }
                        ret = w2;
                    } else if (a0 > 2) {
                        // With a0 in (2, 10) and a very large b0, a0 is lowered by n = floor(a0 -
                        // 1) steps into [1, 2). For example, a0=3.5 gives n=2 and ared=1.5.
                        if (b0 > 1000) {
                            final var n = (int) MathUtils3.floor(a0 - 1);
                            var prod1 = 1.0;
                            var ared = a0;
                            for (var i = 0; i < n; i++) {
                                ared -= 1;
                                prod1 *= ared / (ared / b0 + 1.0);
                            }
                            // Each factor in prod1 equals ared·b0/(ared+b0), so subtracting
                            // n·log(b0) leaves the log of the product of ared/(ared+b0).
                            ret = MathUtils3.log(prod1) - n * MathUtils3.log(b0) +
                                    (SpecialFunctions.lgamma(ared) + logBetaTail(ared, b0));
                        } else {
                            var ared = a0;
                            var prod1 = 1.0;
                            // Otherwise a0 is stepped down while it stays above 2, ending in (1,
                            // 2]. For example, 4.5 goes to 3.5, then 2.5, then 1.5, and prod1
                            // takes a factor h/(h+1) at each step.
                            while (ared > 2) {
                                ared -= 1;
                                final var h = ared / b0;
                                prod1 *= h / (h + 1.0);
                            }
                            // b0 >= a0 > 2 here, so stepping b0 down the same way also lands in
                            // (1, 2]. Both reduced values then fit the [1, 2] range
                            // logBetaCorrection documents.
                            if (b0 < 10) {
                                var prod2 = 1.0;
                                var bred = b0;
                                while (bred > 2) {
                                    bred -= 1;
                                    prod2 *= bred / (ared + bred);
                                }
                                ret = MathUtils3.log(prod1) +
                                        MathUtils3.log(prod2) +
                                        (SpecialFunctions.lgamma(ared) +
                                                (SpecialFunctions.lgamma(bred) -
                                                        logBetaCorrection(ared, bred)));
                            } else {
                                // b0 of at least 10 meets logBetaTail's documented requirement,
                                // and ared is non-negative.
                                ret = MathUtils3.log(prod1) +
                                        SpecialFunctions.lgamma(ared) +
                                        logBetaTail(ared, b0);
                            }
                        }
                    } else if (a0 >= 1) {
                        // With a0 in [1, 2], a b0 in (2, 10) is reduced into (1, 2] so the
                        // correction term can be used. A b0 of at least 10 goes to the tail term
                        // instead.
                        if (b0 > 2) {
                            if (b0 < 10) {
                                var prod1 = 1.0;
                                var bred = b0;
                                while (bred > 2) {
                                    bred -= 1;
                                    prod1 *= bred / (a0 + bred);
                                }
                                ret = MathUtils3.log(prod1) +
                                        (SpecialFunctions.lgamma(a0) +
                                                (SpecialFunctions.lgamma(bred) -
                                                        logBetaCorrection(a0, bred)));
                            } else {
                                ret = SpecialFunctions.lgamma(a0) + logBetaTail(a0, b0);
                            }
                        } else {
                            // Here b0 lies between a0 and 2, so both values are already inside the
                            // correction range.
                            ret = SpecialFunctions.lgamma(a0) +
                                    SpecialFunctions.lgamma(b0) -
                                    logBetaCorrection(a0, b0);
                        }
                    } else {
                        if (b0 >= 10) {
                            ret = SpecialFunctions.lgamma(a0) + logBetaTail(a0, b0);
                        } else {
                            // For small arguments the gamma values are combined first and the log
                            // is taken once. For example, a0 = b0 = 0.5 gives log(pi).
                            ret = MathUtils3.log(SpecialFunctions.gamma(a0) *
                                    SpecialFunctions.gamma(b0) /
                                    SpecialFunctions.gamma(a0 + b0));
                        }
                    }
                }
                return ret;
            }
            case 5: {
                final var a = (Double) args[0];
                final var b = (Double) args[1];
                // This case requires only a >= 0 and b >= 10. Unlike the Stirling case, it does
                // not require a <= b.
                if (a < 0) {
                    throw new NumberIsTooSmallException(a, 0.0, true);
                }
                if (b < 10) {
                    throw new NumberIsTooSmallException(b, 10.0, true);
                }
                final double f;
                final double h;
                // The Stirling term needs its smaller argument first, so the pair is ordered. h is
                // a + b - 0.5 in either branch.
                if (a <= b) {
                    h = a - 0.5 + b;
                    f = logBetaStirling(a, b);
                } else {
                    h = b - 0.5 + a;
                    f = logBetaStirling(b, a);
                }
                final var w1 = h * MathUtils3.log1p(a / b);
                final var x = a * (MathUtils3.log(b) - 1);
                // Both branches return f - w1 - x. The smaller of w1 and x is subtracted first.
                if (w1 <= x) {
                    return f - w1 - x;
                } else {
                    return f - x - w1;
                }
            }
            case 6: {
                final var a = (Double) args[0];
                final var b = (Double) args[1];
                final var aMin = 1.0;
                final var aMax = 2.0;
                // Each argument must lie in [1, 2], the range the logBetaCorrection Javadoc
                // states. Values outside it throw NumericRange.
                if (a < aMin || a > aMax) {
                    throw new NumericRange(a, aMin, aMax);
                }
                final var bMin = 1.0;
                final var bMax = 2.0;
                if (b < bMin || b > bMax) {
                    throw new NumericRange(b, bMin, bMax);
                }
                // x = a + b - 2 lies in [0, 2], and its range picks the shifted log-gamma
                // argument. For example, a=1.5 and b=1.8 give x=1.3, which takes the middle
                // branch: logGammaShifted(1.3) + log1p(1.3).
                final var x = (a - 1.0) + (b - 1.0);
                if (x <= 0.5) {
                    return SpecialFunctions.logGammaShifted(1.0 + x);
                } else if (x <= 1.5) {
                    return SpecialFunctions.logGammaShifted(x) + MathUtils3.log1p(x);
                } else {
                    // For x in (1.5, 2], the argument is shifted down by one and log(x(1+x)) is
                    // added back.
                    return SpecialFunctions.logGammaShifted(x - 1.0) + MathUtils3.log(x * (1.0 + x));
                }
            }
            default:
                return null;
        }
    }

    /**
     * Computes the natural logarithm of the beta function.
     *
     * @param xa
     *            first shape parameter
     * @param xb
     *            second shape parameter
     * @return log(beta(xa, xb)) or NaN if either argument is NaN or not positive
     */
    public static double logBeta(final double xa, final double xb) {
        return (Double) compute(502090, xa, xb);
    }

    /**
     * Series term used by {@link #logBeta(double, double)}.
     * Requires {@code 0 <= xa <= xb} and {@code xb >= 10}.
     *
     * @param xa
     *            - the first parameter
     * @param xb
     *            - the second parameter
     * @return the series term
     */
    public static double logBetaStirling(final double xa, final double xb) {
        return (Double) compute(893961, xa, xb);
    }

    /**
     * Tail term used by {@link #logBeta(double, double)}.
     * Requires {@code xa >= 0} and {@code xb >= 10}.
     *
     * @param xa
     *            - the first parameter
     * @param xb
     *            - the second parameter
     * @return the tail term
     */
    public static double logBetaTail(final double xa, final double xb) {
        return (Double) compute(710273, xa, xb);
    }

    /**
     * Correction term used by {@link #logBeta(double, double)}.
     * Both parameters must lie in [1, 2].
     *
     * @param xa
     *            - the first parameter
     * @param xb
     *            - the second parameter
     * @return the correction term
     */
    public static double logBetaCorrection(final double xa, final double xb) {
        return (Double) compute(110220, xa, xb);
    }
}
