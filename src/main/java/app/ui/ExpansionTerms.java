/*
 * Holds a rate and an index and derives three weights from them when constructed. termA, termB and
 * termC each pass the instance and one double to dispatch with a fixed selector. The remainder
 * modulo a value mixed from RandomSource.nextInt3() picks the formula to run. scaleTerm and
 * clampTerm take no instance; the termB case calls scaleTerm, and the exponential case calls
 * clampTerm.
 */
package app.ui;

public final class ExpansionTerms {
    public final int index;
    public final double rate;
    public final double lowerWeight;
    public final double centerWeight;
    public final double upperWeight;

    /**
     * rate is assigned before the weights because each weight calls term methods whose cases read
     * expansionTerms.rate.
     */
    public ExpansionTerms(int n, double r) {
        rate = r;
        index = n;

        lowerWeight = termB(this, 1.5) - 1;
        centerWeight = termB(this, n + 0.5);
        // termB(2.5) and termA(2.0) are computed first, termC runs on their difference, and the
        // result is subtracted from 2.
        upperWeight = 2 - termC(this, termB(this, 2.5) - termA(this, 2.0));
    }

    public static double termA(ExpansionTerms that, double x) {
        return (Double) dispatch(906206, that, x);
    }

    public static double termB(ExpansionTerms that, double y) {
        return (Double) dispatch(61233, that, y);
    }

    public static double termC(ExpansionTerms that, double u) {
        return (Double) dispatch(1187868, that, u);
    }

    public static double scaleTerm(double w) {
        return (Double) dispatch(881717, w);
    }

    public static double clampTerm(double clamp) {
        return (Double) dispatch(918454, clamp);
    }

    /**
     * Each case unboxes objArr by position, with the instance first and then the double. Any
     * unmatched remainder returns null.
     */
    public static Object dispatch(int i, Object... objArr) {
        Double result;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                ExpansionTerms expansionTerms = (ExpansionTerms) objArr[0];
                double x = (Double) objArr[1];
                // Computes exp(-rate·sinh(x)). For example, a rate of 0 gives exp(0) = 1 for every
                // x.
                result = MathUtils3.exp(-expansionTerms.rate * MathUtils3.sinh(x));
                break;
            }
            case 3: {
                ExpansionTerms expansionTerms = (ExpansionTerms) objArr[0];
                double y = MathUtils3.sinh((Double) objArr[1]);
                // With y = sinh(arg), the result is scaleTerm((1 - rate)·y)·y. A rate of 1 makes
                // the scaled argument 0, so scaleTerm takes its polynomial branch.
                result = scaleTerm((1.0 - expansionTerms.rate) * y) * y;
                break;
            }
            case 4: {
                double clamp = (Double) objArr[0];
                // series expansion near zero
                result = MathUtils3.abs(clamp) > 1e-08 ? MathUtils3.sinhRatio(clamp) / clamp
                        : 1.0 - clamp * (0.5 - (0.3333333333333333 - 0.25 * clamp) * clamp);
                // For |clamp| ≤ 1e-8 this expands to 1 - c/2 + c²/3 - c³/4, which avoids dividing
                // by zero and gives exactly 1 at 0.
                break;
            }
            case 5: {
                double w = (Double) objArr[0];
                // series expansion near zero
                result = MathUtils3.abs(w) > 1e-08 ? MathUtils3.coshRatio(w) / w
                        : 0.5 * w * (0.3333333333333333 * w * (w * 0.25 + 1.0) + 1.0) + 1.0;
                // The polynomial branch expands to 1 + w/2 + w²/6 + w³/24, so w = 0 returns 1
                // instead of dividing by zero.
                break;
            }
            case 6: {
                ExpansionTerms expansionTerms = (ExpansionTerms) objArr[0];
                double u = (Double) objArr[1];
                double scaled = (1.0 - expansionTerms.rate) * u;
                // scaled is floored at -1 before clampTerm. For example, rate 3 and u 1 give
                // scaled -2, so exp(clampTerm(-1)·1) is returned.
                result = MathUtils3.exp(clampTerm(scaled < -1.0 ? -1.0 : scaled) * u);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
