/*
 * Draws one Beta(alpha, beta) sample by rejection. sample forwards the generator and both shapes
 * to run. In its branch, run puts the smaller shape in a and the larger in b, then draws pairs of
 * uniforms from the generator until a candidate passes the acceptance tests. The BB branch handles
 * a above 1 and the BC branch handles the rest. Each branch ends by turning the accepted value
 * into a ratio in [0, 1], choosing the numerator by whether the smaller shape equals alpha.
 */
package app.ui;

/**
 * Samples a Beta distribution with shape parameters alpha and beta, using Cheng's BB algorithm
 * when both exceed 1 and Cheng's BC algorithm otherwise.
 */
public final class BetaSampler {

    /**
     * Threshold above which BB is used instead of BC.
     */
    private static final double THRESHOLD = 1;

    public static double sample(RandomSource4 generator, double alpha, double beta) {
        // run returns null when the reduced selector matches no case, and doubleValue on that null
        // then throws NullPointerException.
        Number ret = (Number) run(12248, generator, alpha, beta);
        return ret.doubleValue();
    }

    public static Object run(int selector, Object... args) {
        // The case taken is the selector's remainder after division by a value computed from
        // RandomSource.nextInt3(); any remainder other than 2 falls through to return null.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                RandomSource4 generator = (RandomSource4) args[0];
                double alpha = (Double) args[1];
                double beta = (Double) args[2];
                // Both branches work on the sorted pair, and the original order is recovered at
                // the end through Precision2.isEqual.
                final double a = MathUtils3.min(alpha, beta);
                final double b = MathUtils3.max(alpha, beta);
                double ret = 0.;
                if (a > THRESHOLD) {
                    final double alphabeta = a + b;
                    // u1S scales the logit of u1; for example, a=2 and b=3 give sqrt((5-2)/(12-5))
                    // = sqrt(3/7), about 0.655.
                    final double u1S = MathUtils3.sqrt((alphabeta - 2.0) / (2.0 * a * b - alphabeta));
                    final double w1 = a + 1. / u1S;

                    double x = 0, z = 0, logX = 0;
                    while (true) {
                        final double u1 = generator.nextDouble();
                        final double u2 = generator.nextDouble();
                        // v is u1S times log(u1/(1-u1)), so x = a*exp(v) covers (0, infinity) as
                        // u1 runs from 0 to 1; u1 = 0.5 gives v = 0 and x = a.
                        final double v = u1S * (MathUtils3.log(u1) - MathUtils3.log1p(-u1));
                        x = a * MathUtils3.exp(v);
                        z = u1 * u1 * u2;
                        logX = v * w1 - 1.3862944;
                        final double logY = a + logX - x;
                        final double logZ = logY + 2.609438;
                        // The tests run from cheapest to costliest: a bound on z, a log
                        // comparison, then the full log-ratio test; any pass accepts the current
                        // x, otherwise a new pair is drawn.
                        if (logZ >= 5 * z) break;
                        final double logW = MathUtils3.log(z);
                        if (logY >= logW) break;
                        final double logBetaDivLogAlphaBeta = MathUtils3.log(alphabeta) - MathUtils3.log(b + x);
                        if (!(logX + logBetaDivLogAlphaBeta * alphabeta < logW)) break;
                    }
                    ret = x;
                    // Caps x at Double.MAX_VALUE so an infinite x from exp overflow stays finite
                    // before the ratio is formed.
                    ret = MathUtils3.min(ret, Double.MAX_VALUE);
                    // If the smaller shape is alpha, the sample is x/(b+x); otherwise the
                    // complement b/(b+x), which is 1 minus that value, is returned.
                    if (Precision2.isEqual(a, alpha)) {
                        return ret / (b + ret);
                    } else {
                        return b / (b + ret);
                    }
                } else {
                    // BC Algorithm

                    final double u1a = a + b;
                    // Precomputes the BC constants from the sorted shapes; u1d and u1f are the
                    // rejection thresholds for the lower and upper halves of u1.
                    final double u1b = 1 / a;
                    final double u1g = 1 + b - a;
                    final double u1d = (0.0416667 * a + 0.0138889) * u1g / ((b * u1b - 0.777778));
                    final double u1f = (0.5 + 1. / (4. * u1g)) * a + 0.25;
                    while (true) {
                        final double u1 = generator.nextDouble();
                        final double u2 = generator.nextDouble();
                        final double w2 = u2 * u1;
                        final double z = u1 * w2;
                        // For u1 below 0.5, a candidate with 0.25*u2 + z - w2 at or above u1d is
                        // rejected at once; for u1 at or above 0.5, z <= 0.25 accepts without the
                        // log test and z >= u1f rejects.
                        if (u1 < 0.5) {
                            if (0.25 * u2 + z - w2 >= u1d) continue;
                        } else {
                            if (z <= 0.25) {
                                final double v = u1b * (MathUtils3.log(u1) - MathUtils3.log1p(-u1));
                                ret = b * MathUtils3.exp(v);
                                break;
                            }
                            if (z >= u1f) continue;
                        }
                        // Candidates that pass the quick tests get ret = b*exp(v) with v =
                        // log(u1/(1-u1))/a, and are kept only if the log test below holds.
                        double v = u1b * (MathUtils3.log(u1) - MathUtils3.log1p(-u1));
                        ret = b * MathUtils3.exp(v);
                        if ((MathUtils3.log(u1a) - MathUtils3.log(a + ret) + v) * u1a - 1.3862944 >= MathUtils3.log(z)) {
                            break;
                        }
                    }
                    ret = MathUtils3.min(ret, Double.MAX_VALUE);
                    // Here ret was scaled by b, so when the larger shape is alpha the sample is
                    // ret/(a+ret), and otherwise a/(a+ret).
                    if (Precision2.isEqual(b, alpha)) {
                        return ret / (a + ret);
                    } else {
                        return a / (a + ret);
                    }
                }
            }
        }
        // Reached when no case matches.
        return null;
    }
}
