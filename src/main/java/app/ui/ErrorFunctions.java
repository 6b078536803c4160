/*
 * Computes the error function, its complement, the difference of erf over an interval, and the
 * inverse error function on doubles. Each public static method boxes its arguments and calls
 * compute, which reduces the code modulo a value from RandomSource to pick a case; any unmatched
 * code returns null. erf and erfc come from SpecialFunctions incomplete-gamma routines called with
 * parameter 0.5 and x², with the sign handled separately.
 */
package app.ui;

public class ErrorFunctions {

    /**
     * The same value appears as a literal in the interval-difference branch, where it chooses
     * between erf and erfc forms.
     */
    public static final double SPLIT_POINT = 0.4769362762044697d;

    public static Object compute(int dispatchCode, Object... args) {
        switch (dispatchCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                // erf(x)
                double x1 = (double) args[0];
                Double d;
                // Beyond |x| = 40 the result is taken as exactly ±1 without running the series, so
                // x = 50 returns 1.0 directly.
                if (MathUtils3.abs(x1) > 40.0d) {
                    if (x1 > 0.0d) {
                        d = Double.valueOf(1.0d);
                    } else {
                        d = Double.valueOf(-1.0d);
                    }
                } else {
                    // The series works on x², which loses the sign, so negative x has its result
                    // negated; erf(-1) therefore equals -erf(1).
                    d = Double.valueOf(SpecialFunctions.gammaLowerSeries(0.5d, x1 * x1, 1.0E-15d, 10000));
                    if (x1 < 0.0d) {
                        d = Double.valueOf(-d.doubleValue());
                    }
                }
                return d;
            case 3:
                // erf(x2) - erf(a)
                double x;
                double x2a;
                double a = (double) args[0];
                double x2 = (double) args[1];
                double d2;
                // Reversed bounds are swapped and the result negated, so erfDiff(2, 1) =
                // -erfDiff(1, 2).
                if (a > x2) {
                    return Double.valueOf(-erfDiff(x2, a));
                }
                // Far in the negative tail, erf values sit near -1 and their difference would
                // cancel. So when both bounds are negative, it uses erfc(-x2) - erfc(-a), which
                // equals erf(x2) - erf(a) but subtracts small numbers.
                if (a < -0.4769362762044697d) {
                    if (x2 < 0.0d) {
                        x2a = erfc(-x2);
                        x = erfc(-a);
                    } else {
                        x2a = erf(x2);
                        x = erf(a);
                    }
                    d2 = x2a - x;
                } else if (x2 > 0.4769362762044697d && a > 0.0d) {
                    d2 = erfc(a) - erfc(x2);
                } else {
                    // Bounds straddling or near zero use erf directly.
                    d2 = erf(x2) - erf(a);
                }
                return Double.valueOf(d2);
            case 4:
                // inverse of erf
                double p = (double) args[0];
                // w = -ln(1 - p²), so p = 0 gives w = 0 and p = ±1 gives w = +∞.
                double w = -MathUtils3.log((1.0d - p) * (1.0d + p));
                double q;
                double poly;
                double constant;
                double result;
                // Three polynomial fits cover the ranges: w below 6.25 uses powers of w - 3.125, w
                // below 16 uses sqrt(w) - 3.25, and larger finite w uses sqrt(w) - 5.
                if (w < 6.25d) {
                    q = w - 3.125d;
                    poly = ((((((((((((((((((((-3.64441206401782e-21 * q + -1.6850591381820166e-19) * q
                            + 1.28584807152564e-18) * q + 1.1157877678025181e-17) * q + -1.333171662854621e-16)
                            * q + 2.0972767875968562e-17) * q + 6.637638134358324e-15) * q
                            + -4.054566272975207e-14) * q + -8.151934197605472e-14) * q + 2.6335093153082323e-12)
                            * q + -1.2975133253453532e-11) * q + -5.415412054294628e-11) * q
                            + 1.0512122733215323e-09) * q + -4.112633980346984e-09) * q + -2.9070369957882005e-08)
                            * q + 4.2347877827932404e-07) * q + -1.3654692000834679e-06) * q
                            + -1.3882523362786469e-05) * q + 0.00018673420803405714) * q + -0.000740702534166267)
                            * q + -0.006033670871430149) * q + 0.24015818242558962;
                    constant = 1.6536545626831027d;
                    result = poly * q + constant;
                } else if (w < 16.0d) {
                    q = Math.sqrt(w) - 3.25d;
                    poly = ((((((((((((((((2.2137376921775787e-09 * q + 9.075656193888539e-08) * q
                            + -2.7517406297064545e-07) * q + 1.8239629214389228e-08) * q + 1.5027403968909828e-06)
                            * q + -4.013867526981546e-06) * q + 2.9234449089955446e-06) * q
                            + 1.2475304481671779e-05) * q + -4.7318229009055734e-05) * q + 6.828485145957318e-05)
                            * q + 2.4031110387097894e-05) * q + -0.0003550375203628475) * q
                            + 0.0009532893797373805) * q + -0.0016882755560235047) * q + 0.002491442096107851)
                            * q + -0.003751208507569241) * q + 0.005370914553590064) * q + 1.0052589676941592;
                    constant = 3.0838856104922208d;
                    result = poly * q + constant;
                } else if (Double.isInfinite(w)) {
                    result = Double.POSITIVE_INFINITY;
                } else {
                    q = Math.sqrt(w) - 5.0d;
                    poly = ((((((((((((((-2.7109920616438573e-11 * q + -2.555641816996525e-10) * q
                            + 1.5076572693500548e-09) * q + -3.789465440126737e-09) * q + 7.61570120807834e-09)
                            * q + -1.496002662714924e-08) * q + 2.914795345090108e-08) * q
                            + -6.771199775845234e-08) * q + 2.2900482228026655e-07) * q + -9.9298272942317e-07)
                            * q + 4.526062597223154e-06) * q + -1.968177810553167e-05) * q
                            + 7.599527703001776e-05) * q + -0.00021503011930044477) * q + -0.00013871931833623122)
                            * q + 1.0103004648645344;
                    constant = 4.849906401408584d;
                    result = poly * q + constant;
                }
                // Scaling by p gives the result p's sign and makes erfInv(0) = 0.
                return Double.valueOf(result * p);
            case 5:
                // erfc(x)
                double x3 = (double) args[0];
                double d3;
                // For |x| above 40, erfc is taken as 0 for positive x and 2 otherwise.
                if (MathUtils3.abs(x3) > 40.0d) {
                    if (x3 <= 0.0d) {
                        d3 = 2.0d;
                    } else {
                        d3 = 0.0d;
                    }
                } else {
                    // For negative x, the reflection erfc(-x) = 2 - erfc(x) is applied, so a value
                    // of 0.3 computed from x² becomes 1.7.
                    d3 = SpecialFunctions.gammaUpperFraction(0.5d, x3 * x3, 1.0E-15d, 10000);
                    if (x3 < 0.0d) {
                        d3 = 2.0d - d3;
                    }
                }
                return Double.valueOf(d3);
            default:
        }
        return null;
    }

    public static double erf(double x) {
        return ((Double) compute(171446, Double.valueOf(x))).doubleValue();
    }

    public static double erfInv(double p) {
        return ((Double) compute(649042, Double.valueOf(p))).doubleValue();
    }

    public static double erfDiff(double loBound, double hiBound) {
        return ((Double) compute(1102143, Double.valueOf(loBound), Double.valueOf(hiBound))).doubleValue();
    }

    public static double erfc(double x) {
        return ((Double) compute(1053161, Double.valueOf(x))).doubleValue();
    }
}
