/*
 * Computes gamma-family functions: Γ, log Γ, digamma, trigamma and the regularized incomplete
 * gamma functions. Each public wrapper packs its arguments into dispatch with its own selector and
 * casts the returned Object back to double. The cases call one another only through these
 * wrappers, so logGamma, gammaLowerSeries and the rest recurse back into dispatch. Selectors are
 * reduced by a modulus that depends on RandomSource.nextInt3() at each call, and the class keeps
 * no mutable state.
 */
package app.ui;

public class SpecialFunctions {
    /**
     * Fifteen Lanczos coefficients read by case 6: index 0 is the constant term, and indices 1 to
     * 14 enter as c_i/(z+i).
     */
    public static final double[] LANCZOS_COEFFICIENTS = {0.9999999999999971, 57.15623566586292, -59.59796035547549, 14.136097974741746, -0.4919138160976202, 3.399464998481189e-05, 4.652362892704858e-05, -9.837447530487956e-05, 0.0001580887032249125, -0.00021026444172410488, 0.00021743961811521265, -0.0001643181065367639, 8.441822398385275e-05, -2.6190838401581408e-05, 3.6899182659531625e-06};
    /**
     * Half of ln(2π), about 0.9189, added in the large-x branch of log Γ.
     */
    public static final double HALF_LOG_TWO_PI = MathUtils3.log(6.283185307179586) * 0.5;
    /**
     * The Lanczos shift, 607/128, added to x before the power step in both Γ and log Γ.
     */
    public static final double LANCZOS_G = 4.7421875;
    public static final double EULER_MASCHERONI = 0.5772156649015329;
    public static final double SQRT_TWO_PI = 2.5066282746310007;
    public static final double DEFAULT_TOLERANCE = 1e-14;
    /**
     * Digamma and trigamma switch to their pole forms for 0 < x ≤ this value.
     */
    public static final double SMALL_THRESHOLD = 1e-05;
    /**
     * At or above this value digamma and trigamma use their asymptotic series; below it they
     * recurse upward by one until they reach it.
     */
    public static final double ASYMPTOTIC_THRESHOLD = 49.0;
    // Coefficients of the rational approximation evaluated by rationalGamma
    public static final double RATIONAL_NEG_P0 = 6.116095104481416e-09;
    public static final double RATIONAL_NEG_P1 = 6.247308301164655e-09;
    public static final double RATIONAL_NEG_Q1 = 0.203610414066807;
    public static final double RATIONAL_NEG_Q2 = 0.026620534842894922;
    public static final double RATIONAL_NEG_Q3 = 0.0004939449793824468;
    public static final double RATIONAL_NEG_Q4 = -8.514194324403149e-06;
    public static final double RATIONAL_NEG_Q5 = -6.4304548177935305e-06;
    public static final double RATIONAL_NEG_Q6 = 9.926418406727737e-07;
    public static final double RATIONAL_NEG_Q7 = -6.077618957228252e-08;
    public static final double RATIONAL_NEG_Q8 = 1.9575583661463974e-10;
    /**
     * Ends the Horner chain for y < 0 and equals EULER_MASCHERONI minus one, whereas
     * RATIONAL_POS_C0 ends the chain for y ≥ 0 and equals EULER_MASCHERONI.
     */
    public static final double RATIONAL_NEG_C0 = -0.42278433509846713;
    public static final double RATIONAL_POS_P0 = 6.116095104481416e-09;
    public static final double RATIONAL_POS_P1 = 6.8716741130671986e-09;
    public static final double RATIONAL_POS_P2 = 6.820161668496171e-10;
    public static final double RATIONAL_POS_P3 = 4.686843322948848e-11;
    public static final double RATIONAL_POS_P4 = 1.5728330277104463e-12;
    public static final double RATIONAL_POS_P5 = -1.2494415722763663e-13;
    public static final double RATIONAL_POS_P6 = 4.343529937408594e-15;
    public static final double RATIONAL_POS_Q1 = 0.3056961078365221;
    public static final double RATIONAL_POS_Q2 = 0.054642130860422966;
    public static final double RATIONAL_POS_Q3 = 0.004956830093825887;
    public static final double RATIONAL_POS_Q4 = 0.00026923694661863613;
    public static final double RATIONAL_POS_C0 = 0.5772156649015329;
    public static final double RATIONAL_C1 = -0.6558780715202539;
    public static final double RATIONAL_C2 = -0.04200263503409524;
    public static final double RATIONAL_C3 = 0.16653861138229148;
    public static final double RATIONAL_C4 = -0.04219773455554433;
    public static final double RATIONAL_C5 = -0.009621971527876973;
    public static final double RATIONAL_C6 = 0.0072189432466631;
    public static final double RATIONAL_C7 = -0.0011651675918590652;
    public static final double RATIONAL_C8 = -0.00021524167411495098;
    public static final double RATIONAL_C9 = 0.0001280502823881162;
    public static final double RATIONAL_C10 = -2.013485478078824e-05;
    public static final double RATIONAL_C11 = -1.2504934821426706e-06;
    public static final double RATIONAL_C12 = 1.133027231981696e-06;
    public static final double RATIONAL_C13 = -2.056338416977607e-07;

    public static double regularizedGammaLower(double a, double x) {
        // The cast unboxes the Double from dispatch; a null return, from a remainder matching no
        // case, throws NullPointerException here.
        return (double) dispatch(808245, a, x);
    }

    public static double regularizedGammaUpper(double a, double x) {
        return (double) dispatch(551081, a, x);
    }

    public static double gammaLowerSeries(double a, double x, double tolerance, int maxIterations) {
        return (double) dispatch(881722, a, x, tolerance, maxIterations);
    }

    // Selects the computation by the remainder of the selector
    public static Object dispatch(int selector, Object... args) {
        // Holds the result of the cases that break out of the switch; case 12 returns its own
        // local, and case 7 returns early on bad input.
        double writtenValue;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Regularized upper incomplete gamma Q(a, x)
            case 12: {
                double a = (double) args[0];
                double x = (double) args[1];
                double epsilon = (double) args[2];
                int maxIterations = (int) args[3];
                double ret;
                // NaN inputs, a ≤ 0 and x < 0 all give NaN, and x = 0 gives 1.
                if (Double.isNaN(a) || Double.isNaN(x) || (a <= 0.0) || (x < 0.0)) {
                    ret = Double.NaN;
                } else if (x == 0.0) {
                    ret = 1.0;
                } else {
                    // For x ≥ a + 1, the reciprocal of the ScaledDoubleFormula built from a and
                    // evaluated at x is scaled by x^a·e^(−x)/Γ(a), formed in log space to avoid
                    // overflow; otherwise Q is 1 minus the series. For example, a = 2, x = 5 takes
                    // the first branch and a = 2, x = 1 the second.
                    if (x >= a + 1) {
                        ret = 1.0 / new ScaledDoubleFormula(a).evaluate(x, epsilon, maxIterations) * MathUtils3.exp(
                                -x + MathUtils3.log(x) * a - logGamma(a));
                    } else {
                        ret = 1.0 - gammaLowerSeries(a, x, epsilon, maxIterations);
                    }
                }
                return ret;
            }
            // Trigamma: small-argument pole, asymptotic series, or recurrence upward
            case 13: {
                double value = (double) args[0];
                // NaN and infinite inputs pass through unchanged as the result.
                if (!Double.isNaN(value) && !Double.isInfinite(value)) {
                    if (value > 0.0 && value <= SMALL_THRESHOLD) {
                        // Near zero the 1/x² pole dominates, so it alone is returned.
                        value = 1.0 / (value * value);
                    } else if (value >= ASYMPTOTIC_THRESHOLD) {
                        double invValueSq = 1.0 / (value * value);
                        // Series in 1/x: 1/x + 1/(2x²) plus a correction in powers of 1/x², with
                        // 1/x² computed once and reused.
                        value = 1.0 / value + invValueSq / 2.0
                                + invValueSq / value * (0.16666666666666666 - invValueSq * (invValueSq / 42.0 + 0.03333333333333333));
                    } else {
                        // Recurrence ψ1(x) = ψ1(x + 1) + 1/x² through the trigamma wrapper; x = 10
                        // recurses 39 times before landing at 49 and using the series.
                        value = trigamma(value + 1.0) + 1.0 / (value * value);
                    }
                }
                writtenValue = value;
                break;
            }
            // Gamma function
            case 4: {
                double x = (double) args[0];
                /* Poles at zero and the negative integers */
                if ((x == MathUtils3.rint(x)) && (x <= 0.0)) {
                    writtenValue = Double.NaN;
                } else {
                    // |x| chooses between the reduction for |x| ≤ 20 and the Lanczos form beyond
                    // it.
                    double absX = MathUtils3.abs(x);
                    double g;

                    if (absX <= 20.0) {
                        // For x ≥ 1 the loop lowers x into [1, 2.5] while collecting factors, so x
                        // − 1 stays within the [−0.5, 1.5] that case 5 accepts. For example, x =
                        // 4.5 gives prod = 3.5·2.5 = 8.75 and x = 2.5, so g =
                        // 8.75/(rationalGamma(1.5) + 1).
                        if (x >= 1.0) {
                            double prod = 1.0;
                            while (x > 2.5) {      // Γ(x+1)=x·Γ(x)
                                x--;
                                prod *= x;
                            }
                            g = prod / (rationalGamma(x - 1.0) + 1.0);
                        } else {
                            // For x < 1 the product starts at x and gains each raised value until
                            // x ≥ −0.5. For example, x = −1.5 ends at x = −0.5 with prod =
                            // −1.5·−0.5 = 0.75, so g = 1/(0.75·(rationalGamma(−0.5) + 1)).
                            double prod = x;
                            while (x < -0.5) {            // Γ(x+1)=x·Γ(x)
                                x++;
                                prod *= x;
                            }
                            g = 1.0 / (prod * (rationalGamma(x) + 1.0));
                        }
                    } else {
                        // Here t = |x| + shift + 0.5, and √(2π)/|x|·t^(|x|+0.5)·e^(−t) is
                        // multiplied by the Lanczos sum from stirlingTail(|x|).
                        double t = LANCZOS_G + absX + 0.5;
                        double series = SQRT_TWO_PI / absX * MathUtils3.pow(t, 0.5 + absX) * MathUtils3.exp(-t);

                        g = stirlingTail(absX) * series;
                        // Negative x reuses the value computed for |x| through this reflection
                        // step.
                        if (!(x > 0.0)) { // Reflection formula
                            g = -Math.PI / (x * MathUtils3.cos(Math.PI * x) * g);
                        }
                    }
                    writtenValue = g;
                }
                break;
            }
            case 5: {
                double x = (double) args[0];
                // Only x in [−0.5, 1.5] is accepted; the two exception types tell which bound
                // failed.
                if (x < -0.5) {
                    throw new NumberIsTooSmallException(x, -0.5, true);
                }
                if (x > 1.5) {
                    throw new NumberRangeException(x, 1.5, true);
                }

                // y is x itself up to 0.5 and x − 1 above it, so y lies in [−0.5, 0.5].
                double y = (x <= 0.5) ? x : (x - 0.5 - 0.5);

                // Negative y uses the NEG rational a and non-negative y the POS rational b. Either
                // one feeds a Horner chain through C13 down to C1 that ends in that branch's
                // constant term.
                if (y < 0.0) {
                    double a = (RATIONAL_NEG_P1 * y + RATIONAL_NEG_P0)
                            / ((((((((RATIONAL_NEG_Q8 * y + RATIONAL_NEG_Q7) * y + RATIONAL_NEG_Q6) * y
                            + RATIONAL_NEG_Q5) * y + RATIONAL_NEG_Q4) * y + RATIONAL_NEG_Q3) * y
                            + RATIONAL_NEG_Q2) * y + RATIONAL_NEG_Q1) * y + 1.0);
                    double p = (((((((((((((a * y + RATIONAL_C13) * y + RATIONAL_C12) * y + RATIONAL_C11) * y
                            + RATIONAL_C10) * y + RATIONAL_C9) * y + RATIONAL_C8) * y + RATIONAL_C7) * y
                            + RATIONAL_C6) * y + RATIONAL_C5) * y + RATIONAL_C4) * y + RATIONAL_C3) * y
                            + RATIONAL_C2) * y + RATIONAL_C1) * y + RATIONAL_NEG_C0;
                    // The final scaling depends on whether y came from x or from x − 1: for x >
                    // 0.5 it uses y/x, otherwise x. For example, x = 1.2 gives y = 0.2 and a
                    // result of 0.2/1.2·(p − 1).
                    writtenValue = (x > 0.5) ? y * p / x : x * (p + 0.5 + 0.5);
                } else {
                    double b = ((((((RATIONAL_POS_P6 * y + RATIONAL_POS_P5) * y + RATIONAL_POS_P4) * y
                            + RATIONAL_POS_P3) * y + RATIONAL_POS_P2) * y + RATIONAL_POS_P1) * y + RATIONAL_POS_P0)
                            / ((((RATIONAL_POS_Q4 * y + RATIONAL_POS_Q3) * y + RATIONAL_POS_Q2) * y
                            + RATIONAL_POS_Q1) * y + 1.0);
                    double p = (((((((((((((b * y + RATIONAL_C13) * y + RATIONAL_C12) * y + RATIONAL_C11) * y
                            + RATIONAL_C10) * y + RATIONAL_C9) * y + RATIONAL_C8) * y + RATIONAL_C7) * y
                            + RATIONAL_C6) * y + RATIONAL_C5) * y + RATIONAL_C4) * y + RATIONAL_C3) * y
                            + RATIONAL_C2) * y + RATIONAL_C1) * y + RATIONAL_POS_C0;
                    writtenValue = (x > 0.5) ? y / x * ((p - 0.5) - 0.5) : x * p;
                }
                break;
            }
            case 6: {
                // Lanczos sum of the coefficients over (z + i)
                double z = (double) args[0];
                // n is 14, so the loop runs from c14/(z+14) down to c1/(z+1).
                int n = LANCZOS_COEFFICIENTS.length - 1;
                double result = 0.0;

                for (int i = n; i > 0; --i) {
                    result += LANCZOS_COEFFICIENTS[i] / (z + i);
                }
                // c0 is added once after the loop, not divided by any (z + i).
                writtenValue = result + LANCZOS_COEFFICIENTS[0];
                break;
            }
            // Natural log of Γ(x) for x > 0
            case 7: {
                double x = (double) args[0];

                // NaN and non-positive arguments return NaN at once.
                if (Double.isNaN(x) || (x <= 0.0)) return Double.NaN;
                double ret;

                // In each small branch the argument passed to lnGammaSmall is one less than the
                // reduced x, and below 0.5 ln x is subtracted because Γ(x) = Γ(x + 1)/x.
                if (x < 0.5) {
                    ret = lnGammaSmall(x)-MathUtils3.log(x);
                } else if (x <= 2.5) {
                    ret = lnGammaSmall(x-0.5-0.5);
                } else if (x <= 8.0) {
                    // For 2.5 < x ≤ 8, floor(x − 1.5) factors are split off. For example, x = 5
                    // gives n = 3 and numerator = 4·3·2 = 24, so the result is lnGammaSmall(1) +
                    // ln 24.
                    int n = (int) MathUtils3.floor(x - 1.5);
                    double numerator = 1.0;
                    for (int i = 1; i <= n; i++) numerator *= (x - i);
                    ret = lnGammaSmall(x - (n + 1)) + MathUtils3.log(numerator);
                } else {
                    // Above 8 the Lanczos form is taken in log space: (x + 0.5)·ln t − t + ½ln(2π)
                    // + ln(series/x).
                    double series = stirlingTail(x);
                    double t = x + LANCZOS_G + 0.5;
                    ret = (x + 0.5) * MathUtils3.log(t) - t + HALF_LOG_TWO_PI + MathUtils3.log(series / x);
                }

                writtenValue = ret;
                return writtenValue;
            }
            case 8: {
                double x = (double) args[0];

                // Same [−0.5, 1.5] bounds as case 5, checked before rationalGamma is called.
                if (x < -0.5) {
                    throw new NumberIsTooSmallException(x, -0.5, true);
                }
                if (x > 1.5) {
                    throw new NumberRangeException(x, 1.5, true);
                }
                writtenValue = -MathUtils3.sqrt(rationalGamma(x));
                break;
            }
            case 9: {
                double a = (double) args[0];
                double x = (double) args[1];
                // Supplies DEFAULT_TOLERANCE (1e−14) and Integer.MAX_VALUE as the iteration limit.
                writtenValue = gammaLowerSeries(a, x, DEFAULT_TOLERANCE, Integer.MAX_VALUE);
                break;
            }
            // Regularized lower incomplete gamma P(a, x) by series expansion
            case 10: {
                double a = (double) args[0];
                double x = (double) args[1];
                double epsilon = (double) args[2];
                int maxIterations = (int) args[3];
                // NaN in either argument, a ≤ 0 or x < 0 yields NaN, and x = 0 yields 0.
                if (Double.isNaN(a) ||
                        Double.isNaN(x)) {
                    writtenValue = Double.NaN;
                } else if ((a <= 0.0) ||
                        (x < 0.0)) {
                    writtenValue = Double.NaN;
                } else if (x == 0.0) {
                    writtenValue = 0.0;
                } else if (x >= a + 1) {
                    writtenValue = 1.0 - gammaUpperFraction(a, x, epsilon, maxIterations);
                } else {
                    // Series approach
                    double n = 0.0; // current element index
                    double an = 1.0 / a; // n-th element in the series
                    double sum = an; // partial sum
                    // Stops once the latest term is at most epsilon relative to the sum, at the
                    // iteration limit, or when the sum overflows.
                    while (MathUtils3.abs(an / sum) > epsilon
                            && n < maxIterations
                            && sum < Double.POSITIVE_INFINITY) {
                        // compute next element in the series
                        n = n + 1.0;
                        // Each term is the previous one times x/(a + n), so term n is
                        // xⁿ/(a(a+1)…(a+n)).
                        an = an * (x / (a + n));

                        // update partial sum
                        sum = sum + an;
                    }
                    // Hitting the limit throws CountLimitException, even when the last term had
                    // just met epsilon.
                    if (n >= maxIterations) {
                        throw new CountLimitException(maxIterations);
                    } else if (Double.isInfinite(sum)) {
                        // An overflowed sum is reported as 1.
                        writtenValue = 1.0;
                    } else {
                        // For example, a = 1, x = 0.5 gives terms 1, 0.25, 0.0417… summing to
                        // about 1.2974, and e^(−0.5)·0.5·1.2974 ≈ 0.3935.
                        writtenValue = MathUtils3.exp(-x + MathUtils3.log(x) * a - logGamma(a)) * sum;
                    }
                }
                break;
            }
            case 11: {
                double a = (double) args[0];
                double x = (double) args[1];
                // Supplies the same defaults as case 9: DEFAULT_TOLERANCE and Integer.MAX_VALUE.
                writtenValue = gammaUpperFraction(a, x, DEFAULT_TOLERANCE, Integer.MAX_VALUE);
                break;
            }
            // Digamma: small-argument pole, asymptotic series, or recurrence upward
            case 3: {
                double x = (double) args[0];

                // NaN and infinite x are returned unchanged.
                if (!Double.isNaN(x) && !Double.isInfinite(x)) {
                    double leading;
                    double correction;
                    // Near zero the result is −γ − 1/x.
                    if (0 < x && x <= SMALL_THRESHOLD) {
                        leading = -EULER_MASCHERONI;
                        correction = 1.0 / x;
                    } else if (x >= ASYMPTOTIC_THRESHOLD) {
                        double inverseX2 = 1.0 / (x * x);
                        leading = MathUtils3.log(x) - 0.5 / x;
                        correction = inverseX2 * ((0.008333333333333333 - inverseX2 / 252.0) * inverseX2 + 0.08333333333333333);
                    } else {
                        // Below 49 the code uses ψ(x) = ψ(x + 1) − 1/x through the digamma
                        // wrapper, so x = 1 recurses 48 times.
                        leading = digamma(x + 1.0);
                        correction = 1.0 / x;
                    }
                    x = leading - correction;
                }
                writtenValue = x;
                break;
            }
            default:
                return null;
        }
        return writtenValue;
    }

    public static double gammaUpperFraction(double a, double x, double epsilon, int maxIters) {
        return (double) dispatch(1163382, a, x, epsilon, maxIters);
    }

    public static double digamma(double x) {
        return (double) dispatch(440859, x);
    }

    public static double gamma(double x) {
        return (double) dispatch(502090, x);
    }

    public static double logGamma(double x) {
        return (double) dispatch(514339, x);
    }

    public static double lnGammaSmall(double x) {
        return (double) dispatch(367388, x);
    }

    public static double rationalGamma(double x) {
        return (double) dispatch(869471, x);
    }

    public static double stirlingTail(double x) {
        return (double) dispatch(61236, x);
    }

    public static double trigamma(double x) {
        return (double) dispatch(159211, x);
    }
}
