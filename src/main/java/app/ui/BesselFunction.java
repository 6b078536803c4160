/*
 * Computes Bessel functions of the first kind, J, for a real order and argument. The order case
 * splits the order into an integer part and a fraction in [0,1). It then asks the series case for
 * the run of values of orders fraction, fraction+1, ... up to the requested order, returns the
 * last one, and raises errors when the run was cut short. The series case picks a method by
 * argument size: a two-term power series near zero, an asymptotic expansion plus forward
 * recurrence for large arguments, or otherwise a backward recurrence normalised by a weighted sum.
 * Every entry point reaches its work through a dispatcher whose selector, reduced modulo a value
 * mixed with RandomSource.nextInt3(), chooses a case, with null when none matches.
 */
package app.ui;

/**
 * Bessel function of the first kind for a fixed order.
 */
public class BesselFunction implements DoubleFunction {
    /**
     * Arguments above this make the series case take the out-of-range branch instead of computing
     * anything.
     */
    public static final double LARGE_ARG_LIMIT = 10000.0;
    /**
     * Divisor in the overflow-path stopping test and factor in the raised threshold, which
     * together set how far the backward recurrence starts above the requested orders.
     */
    public static final double LARGE_SCALE = 1E16;
    /**
     * Recurrence values that pass 1E292 are divided by this, so the forward scan can go on without
     * overflowing, and multiplied back afterwards.
     */
    public static final double OVERFLOW_SCALE = 1E308;
    public static final double ZERO = 0.0;
    /**
     * Arguments below this use the two-term power series rather than any recurrence.
     */
    public static final double SMALL_ARG_LIMIT = 0.0001;
    /**
     * Serves as the flush threshold for tiny results, as part of the underflow guard in the power
     * series, and as the cutoff below which halfX is left at zero.
     */
    public static final double SMALL_VALUE = 8.9e-308;
    public static final double TWO_OVER_PI = 0.6366197723675814;
    /**
     * PI_HIGH plus PI_LOW equals TWO_PI; subtracting turns times each part separately loses fewer
     * bits than subtracting turns times TWO_PI when reducing a large argument.
     */
    public static final double PI_HIGH = 6.28125;
    public static final double PI_LOW = 0.001935307179586477;
    public static final double TWO_PI = 6.283185307179586;
    /**
     * FACTORIALS[k] is k! for k from 0 to 24; the asymptotic code reads at most index 23 (terms =
     * 11 gives index 22 and index + 1 = 23).
     */
    public static final double[] FACTORIALS = {1.0, 1.0, 2.0, 6.0, 24.0, 120.0, 720.0, 5040.0, 40320.0, 362880.0, 3.6288E06,
            3.99168E07, 4.790016E08, 6.2270208E09, 8.71782912E10, 1.307674368E12, 2.0922789888E13, 3.55687428096E14,
            6.402373705728E15, 1.21645100408832E17, 2.43290200817664E18, 5.109094217170944E19, 1.1240007277776077E21,
            2.585201673888498E22, 6.204484017332394E23};

    /**
     * Holds the order, not the argument: value(y) passes this field as the order and y as the
     * argument to besselJ.
     */
    public final double x;

    public BesselFunction(double x) {
        this.x = x;
    }

    /**
     * Returns J of the given order at x, throwing ArgumentRangeException or
     * ConvergenceFailureException when the series case could not deliver the requested order.
     */
    public static double besselJ(double order, double x) {
        return (Double) dispatchStatic(832732, order, x);
    }

    /**
     * Returns a SeriesResult with nb values for orders alpha, alpha+1, ..., alpha+nb-1 and a count
     * of how many were computed; a negative count marks out-of-range input.
     */
    public static SeriesResult besselSeries(double x, double alpha, int nb) {
        return (SeriesResult) dispatchStatic(649041, x, alpha, nb);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        // The selector modulo this mixed value picks the case; no match returns null.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090:
                {
                    double argument = (Double) args[0];
                    // Uses the stored order with the supplied argument.
                    return besselJ(x, argument);
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Series case: args are the argument x, the fractional order alpha and the count nb.
            case 3:
                {
                    double x = (Double) args[0];
                    double alpha = (Double) args[1];
                    int nb = (Integer) args[2];
                    // Java zero-fills the array, so entries the chosen branch never writes stay
                    // 0.0.
                    double[] series = new double[nb];
                    // Truncated argument, for example 30.7 gives 30; it decides between asymptotic
                    // start and backward recurrence, and sets where the forward scan begins.
                    int nInt = (int) x;
                    int nCalc = 0;
                    double halfX = 0.0;
                    int k = 1;
                    evaluation:
                    {
                        // Valid input needs nb > 0, 0 <= x <= 10000 and 0 <= alpha < 1; a NaN
                        // argument or order fails these comparisons and lands in the out-of-range
                        // branch.
                        if (nb > 0 && x >= 0.0 && x <= LARGE_ARG_LIMIT && alpha >= 0.0 && alpha < 1.0) {
                            for (int i = 0; i < nb; i++) {
                                series[i] = 0.0;
                            }
                            double tolerance = SMALL_VALUE;
                            if (!(x < SMALL_ARG_LIMIT)) {
                                if (x > 25.0) {
                                    // The asymptotic start plus forward recurrence is used only
                                    // while the highest requested order alpha + nb - 1 stays near
                                    // or below x, i.e. nb <= nInt + 1.
                                    if (nb <= nInt + 1) {
                                        // starting values from the asymptotic expansion
                                        double xc = MathUtils3.sqrt(TWO_OVER_PI / x);
                                        // chi is 1/(8x); the expansion terms are powers of
                                        // chiSquared.
                                        double chi = 0.125 / x;
                                        double chiSquared = chi * chi;
                                        int terms;
                                        // Fewer terms suffice as x grows: x = 40 gives 8 terms, so
                                        // lim = 32 and the sums start from FACTORIALS[16] and
                                        // FACTORIALS[17].
                                        if (x >= 130.0) {
                                            terms = 4;
                                        } else if (x >= 35.0) {
                                            terms = 8;
                                        } else {
                                            terms = 11;
                                        }
                                        double lim = terms * 4.0;
                                        // turns is x / 2π rounded to nearest; for x = 100, 100 /
                                        // 6.283 ≈ 15.9, plus 0.5 truncates to 16.
                                        double turns = (int) (x / TWO_PI + 0.5);
                                        // The angle is x minus 2π·turns minus (alpha + 0.5)·π/2,
                                        // since dividing by TWO_OVER_PI multiplies by π/2.
                                        double angle = x - PI_HIGH * turns - turns * PI_LOW
                                                - (alpha + 0.5) / TWO_OVER_PI;
                                        // cosa receives the sine and sina the cosine of the
                                        // reduced angle; the P sum is later multiplied by sina, so
                                        // it pairs with the cosine.
                                        double cosa = MathUtils3.sin(angle);
                                        double sina = MathUtils3.cos(angle);
                                        double alm2;
                                        // alm2 is twice the current order and grows by 2 per pass;
                                        // twoAlpha keeps the starting value for the forward
                                        // recurrence.
                                        double twoAlpha = alm2 = alpha * 2.0;
                                        int j = 1;
                                        // Two passes produce the values of orders alpha and alpha
                                        // + 1, which seed the forward recurrence.
                                        while (j <= 2) {
                                            double limMinus1 = lim - 1.0;
                                            double an = (limMinus1 - alm2) * (limMinus1 + alm2) * chiSquared * 0.5;
                                            double limMinus3 = lim - 3.0;
                                            double prevFactor = (alm2 - limMinus3) * (alm2 + limMinus3);
                                            int index = terms * 2;
                                            // p and q are the P and Q sums built from the highest
                                            // term down, each term divided by a factorial of
                                            // falling index.
                                            double p = an * prevFactor / FACTORIALS[index];
                                            double limPlus1 = lim + 1.0;
                                            double q = an * ((alm2 - limPlus1) * (alm2 + limPlus1)) / FACTORIALS[index + 1];
                                            double d = lim;
                                            int i = 2;
                                            // Runs terms - 1 times, lowering index by 2 each time;
                                            // with terms = 11 index ends at 2, so the last reads
                                            // are FACTORIALS[0] and FACTORIALS[1].
                                            while (i <= terms) {
                                                d -= 4.0;
                                                double dMinus1 = d - 1.0;
                                                double factor = (dMinus1 - alm2) * (dMinus1 + alm2);
                                                double dMinus3 = d - 3.0;
                                                double nextFactor = (alm2 + dMinus3) * (alm2 - dMinus3);
                                                p = (p + 1.0 / FACTORIALS[index - 2]) * factor * nextFactor * chiSquared;
                                                q = (q + 1.0 / FACTORIALS[index - 1]) * factor * prevFactor * chiSquared;
                                                index -= 2;
                                                i++;
                                                prevFactor = nextFactor;
                                            }
                                            // Combines the two sums with the angle and scales by
                                            // sqrt(2 / (π x)) to give the value of the current
                                            // order.
                                            series[j - 1] = ((p + 1.0) * sina - (q + 1.0) * (alm2 * alm2 - 1.0) * chi * cosa)
                                                    * xc;
                                            // With one requested value, the result returns right
                                            // after the first pass with count 1.
                                            if (nb == 1) {
                                                result = new SeriesResult(ArrayHelper.copyOf(series, nb), nb);
                                                return result;
                                            }
                                            // Raising the order by one shifts the angle by −π/2:
                                            // the new cosine is the old sine and the new sine is
                                            // minus the old cosine.
                                            double s1 = -sina;
                                            alm2 += 2.0;
                                            j++;
                                            sina = cosa;
                                            cosa = s1;
                                        }
                                        if (nb > 2) {
                                            double factor = twoAlpha + 2.0;
                                            // Forward recurrence J(k+1) = 2(alpha+k)/x·J(k) −
                                            // J(k−1); for alpha = 0, x = 30, series[2] =
                                            // series[1]·2/30 − series[0].
                                            for (int i = 2; i < nb; i++) {
                                                double term = series[i - 1] * factor / x;
                                                series[i] = term - series[i - 2];
                                                factor += 2.0;
                                            }
                                        }
                                        nCalc = nb;
                                        break evaluation;
                                    }
                                }
                                // forward recursion to find the starting index for the backward recursion
                                int n = nInt + 1;
                                double en = (n + alpha) * 2.0;
                                double p = en / x;
                                double test = 2E16;
                                double pOld;
                                int nEnd;
                                // When at least three orders beyond nInt are requested, the scan
                                // first runs through the requested range while watching for
                                // overflow; otherwise it goes straight to the threshold search.
                                if (nb - nInt >= 3) {
                                    int step = nInt + 2;
                                    int last = nb - 1;
                                    en = (nInt + 1 + alpha) * 2.0;
                                    int lastStep = n;
                                    pOld = 1.0;
                                    while (true) {
                                        forward:
                                        {
                                            if (step <= last) {
                                                en += 2.0;
                                                double pNext = en * p / x - pOld;
                                                // Past 1E292 the next step could overflow, so the
                                                // scan switches to values divided by OVERFLOW_SCALE.
                                                if (pNext > 1E292) {
                                                    // rescale to avoid overflow
                                                    double pScaled = pNext / OVERFLOW_SCALE;
                                                    double pOldScaled = p / OVERFLOW_SCALE;
                                                    int scanStep = step + 1;
                                                    pOld = pScaled;
                                                    double pPrev = pOldScaled;
                                                    while (true) {
                                                        int nextStep = step + 1;
                                                        en += 2.0;
                                                        double pRescaled = en * pOld / x - pPrev;
                                                        // Keeps stepping the rescaled pair until the newest
                                                        // value exceeds 1, then sets the stopping threshold
                                                        // from that pair.
                                                        if (!(pRescaled <= 1.0)) {
                                                            double ratio = en / x;
                                                            test = pPrev * pOld * (0.5 - 0.5 / (ratio * ratio)) / LARGE_SCALE;
                                                            p = OVERFLOW_SCALE * pOld;
                                                            en -= 2.0;
                                                            // Bounds the scan for the last order that can be
                                                            // trusted, from nb and the step where overflow was
                                                            // met.
                                                            nEnd = MathUtils3.upperLimit(nb, step);
                                                            while (scanStep <= nEnd) {
                                                                double pScan = en * pScaled / x - pOldScaled;
                                                                // Stops at the first order whose product with its
                                                                // neighbour passes the threshold.
                                                                if (pScan * pScaled > test) {
                                                                    break;
                                                                }
                                                                scanStep++;
                                                                pOldScaled = pScaled;
                                                                pScaled = pScan;
                                                            }
                                                            lastStep = step;
                                                            // nCalc = 1 marks that the overflow path already
                                                            // fixed nEnd and the start index, so the threshold
                                                            // search below is skipped.
                                                            nCalc = 1;
                                                            n = nEnd;
                                                            break forward;
                                                        }
                                                        step = nextStep;
                                                        pPrev = pOld;
                                                        pOld = pRescaled;
                                                    }
                                                }
                                                pOld = p;
                                                p = pNext;
                                                lastStep = step;
                                                step++;
                                                continue;
                                            }
                                            // No overflow through nb − 1: all nb orders will be
                                            // computed, and the threshold search continues from
                                            // the last one.
                                            nEnd = nb;
                                            n = last;
                                        }
                                        if (nCalc == 0) {
                                            en = (n + alpha) * 2.0;
                                            // Raises the threshold from the last two scan values
                                            // so that the starting order lies far enough above the
                                            // requested ones.
                                            test = MathUtils3.max(test, Math.sqrt(LARGE_SCALE * pOld) * Math.sqrt(p * 2.0));
                                            break;
                                        }
                                        // On the overflow path, the backward recurrence starts
                                        // from the last step reached before rescaling.
                                        n = lastStep;
                                        break;
                                    }
                                } else {
                                    // Fewer than three orders beyond nInt: no scan, every
                                    // requested order counts, and the search starts with pOld = 1
                                    // and test = 2E16.
                                    nEnd = nb;
                                    nCalc = 0;
                                    pOld = 1.0;
                                }
                                if (nCalc == 0) {
                                    // Steps the recurrence up until a value reaches test; that
                                    // order becomes the starting point, and p keeps the value
                                    // reached.
                                    while (true) {
                                        n++;
                                        en += 2.0;
                                        double pNext = en * p / x - pOld;
                                        if (!(pNext < test)) {
                                            p = pNext;
                                            break;
                                        }
                                        pOld = p;
                                        p = pNext;
                                    }
                                }
                                // backward recursion with normalisation sum
                                int index = n + 1;
                                double em = en + 2.0;
                                // Starts with 1/p and an upper neighbour of 0; the absolute scale
                                // doesn't matter because every value is divided by the
                                // normalisation sum at the end.
                                double bCurrent = 1.0 / p;
                                int twiceIndex = index * 2;
                                int half = index / 2;
                                // parity is 0 for an even index and 2 for an odd one: index 7
                                // gives 14 − 12 = 2, index 6 gives 12 − 12 = 0.
                                int parity = twiceIndex - half * 4;
                                double m = half;
                                double numerator = m - 1.0 + alpha;
                                double denominator = m * 2.0 + alpha;
                                double sum;
                                // Only an odd starting index contributes its value to the sum.
                                if (parity != 0) {
                                    sum = numerator * bCurrent * denominator / m;
                                } else {
                                    sum = 0.0;
                                }
                                // Number of backward steps before the index reaches nb, where
                                // values start being stored in series.
                                int excess = index - nb;
                                int iteration = 1;
                                double bPrevious = 0.0;
                                while (iteration <= excess) {
                                    index--;
                                    em -= 2.0;
                                    // Backward recurrence J(k−1) = 2(k+alpha)/x·J(k) − J(k+1),
                                    // with em tracking 2(k + alpha).
                                    double bNew = em * bCurrent / x - bPrevious;
                                    // Toggling parity makes every second value feed the
                                    // normalisation sum.
                                    parity = 2 - parity;
                                    if (parity != 0) {
                                        m -= 1.0;
                                        double weight = m * 2.0 + alpha;
                                        // Reaching index 1 ends the loop before that value is
                                        // summed; it is added at the end with its own weight.
                                        if (index == 1) {
                                            bPrevious = bCurrent;
                                            bCurrent = bNew;
                                            break;
                                        }
                                        double scale = m - 1.0 + alpha;
                                        // The scale m − 1 + alpha is zero when m = 1 and alpha =
                                        // 0; using 1 keeps the sum from being zeroed.
                                        if (scale == 0.0) {
                                            scale = 1.0;
                                        }
                                        sum = (sum + weight * bNew) * scale / m;
                                    }
                                    iteration++;
                                    bPrevious = bCurrent;
                                    bCurrent = bNew;
                                }
                                // Stores the value at the current index; later values are written
                                // into series directly.
                                series[index - 1] = bCurrent;
                                int sumComplete;
                                int firstComputed;
                                if (excess >= 0) {
                                    if (nb <= 1) {
                                        // With a single value, series[0] is weighted by alpha, or
                                        // by 1 when alpha adds nothing to 1.0.
                                        double weight = alpha + 1.0 == 1.0 ? 1.0 : alpha;
                                        sum += series[0] * weight;
                                        sumComplete = 1;
                                        firstComputed = 0;
                                    } else {
                                        // Takes one more backward step, reading the two values
                                        // still held in variables.
                                        int previousIndex = index - 1;
                                        em -= 2.0;
                                        double bNew = bCurrent * em / x - bPrevious;
                                        series[index - 2] = bNew;
                                        // If that step reached index 1, series[0] is already
                                        // filled and only its sum term remains.
                                        if (previousIndex == 1) {
                                            index = previousIndex;
                                            sumComplete = 0;
                                            firstComputed = 1;
                                        } else {
                                            parity = 2 - parity;
                                            if (parity != 0) {
                                                m -= 1.0;
                                                double scale = m - 1.0 + alpha;
                                                sum = (sum + bNew * (m * 2.0 + alpha)) * (scale == 0.0 ? 1.0 : scale)
                                                        / m;
                                            }
                                            index = previousIndex;
                                            sumComplete = 0;
                                            firstComputed = 0;
                                        }
                                    }
                                } else {
                                    // A start below nb leaves both markers clear, so the general
                                    // descent below finishes the work.
                                    sumComplete = 0;
                                    firstComputed = 0;
                                }
                                if (sumComplete == 0 && firstComputed == 0) {
                                    // Descends from the current index to 2, reading the two stored
                                    // neighbours from series and adding every second value to the
                                    // sum.
                                    int remaining = index - 2;
                                    if (remaining != 0) {
                                        int count = 1;
                                        while (count <= remaining) {
                                            int previousIndex = index - 1;
                                            em -= 2.0;
                                            double bNew = series[previousIndex] * em / x - series[index];
                                            series[index - 2] = bNew;
                                            parity = 2 - parity;
                                            if (parity != 0) {
                                                m -= 1.0;
                                                double weight = m * 2.0 + alpha;
                                                double scale = m - 1.0 + alpha;
                                                if (scale == 0.0) {
                                                    scale = 1.0;
                                                }
                                                sum = (sum + bNew * weight) * scale / m;
                                            }
                                            count++;
                                            index = previousIndex;
                                        }
                                    }
                                }
                                if (sumComplete == 0) {
                                    if (firstComputed == 0) {
                                        // Fills series[0] from the stored orders alpha + 1 and
                                        // alpha + 2 by the same recurrence.
                                        series[0] = (alpha + 1.0) * 2.0 * series[1] / x - series[2];
                                    }
                                    // The final term is weighted by 2(m − 1) + alpha, with zero
                                    // replaced by 1.
                                    double weight = (m - 1.0) * 2.0 + alpha;
                                    double factor = weight == 0.0 ? 1.0 : weight;
                                    sum += series[0] * factor;
                                }
                                // For a nonzero fractional order, the sum is multiplied by
                                // Γ(alpha)·(x/2)^(−alpha); below 1e-16 this is skipped because Γ
                                // has a pole at zero.
                                if (MathUtils3.abs(alpha) > 1e-16) {
                                    sum *= SpecialFunctions.gamma(alpha)
                                            * MathUtils3.pow(x * 0.5, -alpha);
                                }
                                // Makes the flush threshold relative to the sum, so it matches the
                                // values after normalisation.
                                if (sum > 1.0) {
                                    tolerance = SMALL_VALUE * sum;
                                }
                                // normalise and flush values below the tolerance
                                for (int i = 0; i < nb; i++) {
                                    if (MathUtils3.abs(series[i]) < tolerance) {
                                        series[i] = 0.0;
                                    }
                                    series[i] /= sum;
                                }
                                // Reports nEnd values as computed, which is nb unless the overflow
                                // path lowered it.
                                nCalc = nEnd;
                            } else {
                                // series development for arguments close to zero
                                double ax = alpha + 1.0;
                                // For x at or below SMALL_VALUE, halfX stays 0.0, so every
                                // positive order gives zero.
                                if (x > SMALL_VALUE) {
                                    halfX = 0.5 * x;
                                }
                                double a0;
                                if (alpha != 0.0) {
                                    // alpha·Γ(alpha) equals Γ(alpha + 1); for alpha = 0 the
                                    // leading factor is 1.
                                    a0 = MathUtils3.pow(halfX, alpha)
                                            / (alpha * SpecialFunctions.gamma(alpha));
                                } else {
                                    a0 = 1.0;
                                }
                                double eps;
                                // When x is so small that 1 + x rounds to 1, the correction term
                                // is dropped.
                                if (x + 1.0 > 1.0) {
                                    eps = -halfX * halfX;
                                } else {
                                    eps = 0.0;
                                }
                                double first = series[0] = a0 + a0 * eps / ax;
                                // The count stays 0 only when x > 0 and the first value
                                // underflowed to zero.
                                if (x == 0.0 || first != 0.0) {
                                    nCalc = nb;
                                }
                                if (nb != 1) {
                                    // At x = 0 all higher orders are zero; order alpha = 0 alone
                                    // gives 1.
                                    if (x <= 0.0) {
                                        for (; k < nb; k++) {
                                            series[k] = 0.0;
                                        }
                                    } else {
                                        double bz = eps != 0.0 ? SMALL_VALUE / eps : 1.78e-307 / x;
                                        for (; k < nb; k++) {
                                            // Next leading factor is the previous one times halfX
                                            // / (alpha + k); for alpha = 0 and x = 0.0001, k = 1
                                            // gives 1 × 5e-5 / 1 = 5e-5.
                                            double ratio = a0 / ax;
                                            ax += 1.0;
                                            a0 = ratio * halfX;
                                            if (a0 <= bz * ax) {
                                                a0 = 0.0;
                                            }
                                            // The first value that comes out zero lowers the count
                                            // to its index.
                                            if ((series[k] = a0 + a0 * eps / ax) == 0.0 && nCalc > k) {
                                                nCalc = k;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // arguments out of range
                            if (nb > 0) {
                                // Out-of-range input zeroes the first slot, and the count comes
                                // from upperLimit(nb, 0) minus one.
                                series[0] = 0.0;
                            }
                            nCalc = MathUtils3.upperLimit(nb, 0) - 1;
                        }
                    }
                    // Wraps a copy of the values with the computed count.
                    result = new SeriesResult(ArrayHelper.copyOf(series, nb), nCalc);
                    break;
                }
            // Order case: for order 2.5, nInt = 2 and alpha = 0.5, so three values of orders 0.5,
            // 1.5 and 2.5 are requested and index 2 is returned.
            case 4:
                {
                    double order = (Double) args[0];
                    double x = (Double) args[1];
                    // The cast truncates toward zero, so a negative order such as −0.5 gives nInt
                    // = 0 and alpha = −0.5, which fails the range check.
                    int nInt = (int) order;
                    int count = nInt + 1;
                    SeriesResult seriesResult = besselSeries(x, order - nInt, count);
                    double value;
                    // Every requested order was computed, so the last value is exact to the
                    // method's accuracy.
                    if (seriesResult.count >= count) {
                        value = seriesResult.series[nInt];
                    } else {
                        // A negative count marks input rejected by the range check.
                        if (seriesResult.count < 0) {
                            throw new ArgumentRangeException(MessageKeys.BESSEL_FUNCTION_BAD_ARGUMENT, order, x);
                        }
                        // A partial run is accepted only when the last computed value is already
                        // below 1e-100 in magnitude; otherwise convergence failed.
                        if (!(MathUtils3.abs(seriesResult.series[seriesResult.count - 1]) < 1e-100)) {
                            throw new ConvergenceFailureException(MessageKeys.BESSEL_FUNCTION_FAILED_CONVERGENCE,
                                    Double.valueOf(order), Double.valueOf(x));
                        }
                        value = seriesResult.series[nInt];
                    }
                    result = value;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public double value(double y) {
        // Casts and unboxes the dispatcher result, so a null from an unmatched selector throws
        // NullPointerException.
        return (Double) dispatchPrivate(1137722, y);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Exposes the private dispatcher through DoubleFunction.
        return dispatchPrivate(selector, args);
    }
}
