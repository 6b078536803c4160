/*
 * Computes count-based test statistics, p-values and an entropy from arrays of expected values and
 * observed counts. The public methods box their arguments and send a selector to dispatch, whose
 * cases do the arithmetic and may call back into the public methods, so a p-value case runs a
 * statistic first. Results come back as boxed Double and are unboxed by the callers, so a selector
 * that matches no case, which returns null, makes the caller throw NullPointerException.
 */
package app.ui;

import java.lang.reflect.Array;

public class ChiSquareTest {
    private double entropyOf(long[] jArr) {
        return ((Double) dispatch(355140, jArr)).doubleValue();
    }

    private Object dispatch(int i7, Object... objArr) {
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                double[] dArr = (double[]) objArr[0];
                long[] jArr = (long[]) objArr[1];
                // Needs at least two expected values and exactly one observed count per expected
                // value; both arrays pass through their validators before any summing.
                if (dArr.length >= 2) {
                    int length = dArr.length;
                    int length2 = jArr.length;
                    if (length != length2) {
                        throw new DimensionMismatchException(length, length2);
                    }
                    DestinationRegistry.validate(dArr);
                    UiHelpers4.validate(jArr);
                    boolean z6 = false;
                    double d7 = 0.0d;
                    double d8 = 0.0d;
                    for (int i8 = 0; i8 < jArr.length; i8 = (i8 & 1) + (i8 | 1)) {
                        d7 += dArr[i8];
                        d8 += jArr[i8];
                    }
                    double d10 = 1.0d;
                    // When the totals differ by more than 1e-5, each expected value is scaled by
                    // observed total / expected total. Example: expected {1, 1} and observed {3,
                    // 1} give ratio 4 / 2 = 2, scaled {2, 2}, and 2 × (3 ln 1.5 + 1 ln 0.5) ≈
                    // 1.046.
                    if (MathUtils3.abs(d7 - d8) > 1.0E-5d) {
                        d10 = d8 / d7;
                        z6 = true;
                    }
                    double d11 = 0.0d;
                    for (int i8 = 0; i8 < jArr.length; i8 = (i8 & 1) + (i8 | 1)) {
                        double d12 = jArr[i8];
                        double d13 = z6 ? d10 * dArr[i8] : dArr[i8];
                        d11 += jArr[i8] * MathUtils3.log(d12 / d13);
                    }
                    return Double.valueOf(d11 * 2.0d);
                }
                throw new DimensionMismatchException(dArr.length, 2);
            case 2:
                long[] jArr2 = (long[]) objArr[0];
                long[] jArr3 = (long[]) objArr[1];
                if (jArr2.length < 2) {
                    throw new DimensionMismatchException(jArr2.length, 2);
                }
                int length3 = jArr2.length;
                int length4 = jArr3.length;
                if (length3 != length4) {
                    throw new DimensionMismatchException(jArr2.length, length4);
                }
                UiHelpers4.validate(jArr2);
                UiHelpers4.validate(jArr3);
                // jArr4 collects column totals and jArr5 copies the two arrays as the rows of a 2
                // × n table; a column where both counts are 0 is refused, and later both row
                // totals must be non-zero or ZeroNotAllowedException is thrown.
                long[] jArr4 = new long[jArr2.length];
                long[][] jArr5 = (long[][]) Array.newInstance(long.class, new int[]{2, jArr2.length});
                long j7 = 0;
                long j8 = 0;
                for (int i9 = 0; i9 < jArr2.length; i9 = (i9 & 1) + (i9 | 1)) {
                    long j9 = jArr2[i9];
                    if (j9 == 0 && jArr3[i9] == 0) {
                        throw new ZeroNotAllowedException(ErrorCode2.OBSERVED_COUNTS_BOTTH_ZERO_FOR_ENTRY, Integer.valueOf(i9));
                    }
                    j8 += j9;
                    long j10 = jArr3[i9];
                    j7 += j10;
                    jArr4[i9] = j9 + j10;
                    jArr5[0][i9] = jArr2[i9];
                    jArr5[1][i9] = jArr3[i9];
                }
                if (j8 != 0 && j7 != 0) {
                    long[] jArr6 = {j8, j7};
                    double d14 = (double) j8 + j7;
                    // d14 is the grand total N, and d15 adds entropyOf for the two row totals and
                    // for the column totals.
                    double d15 = entropyOf(jArr6) + entropyOf(jArr4);
                    double d16 = 0.0d;
                    for (int i10 = 0; i10 < jArr5.length; i10 = (i10 & 1) + (i10 | 1)) {
                        int i11 = 0;
                        while (true) {
                            long[] jArr7 = jArr5[i10];
                            if (i11 >= jArr7.length) {
                                break;
                            }
                            d16 += jArr7[i11];
                            i11 = (i11 & 1) + (i11 | 1);
                        }
                    }
                    // d17 sums p ln p over the non-zero cells with p = cell / d16, the table
                    // total, so the result is 2 × N × (d15 + d17); zero cells are skipped and add
                    // nothing.
                    double d17 = 0.0d;
                    for (int i12 = 0; i12 < jArr5.length; i12 = (i12 & 1) + (i12 | 1)) {
                        for (int i13 = 0; i13 < jArr5[i12].length; i13 = (i13 & 1) + (i13 | 1)) {
                            long j11 = jArr5[i12][i13];
                            if (j11 != 0) {
                                double d18 = j11;
                                double d19 = d18 / d16;
                                d17 += d19 * MathUtils3.log(d19);
                            }
                        }
                    }
                    return Double.valueOf((d14 * 2.0d) * (d15 - (-d17)));
                }
                throw new ZeroNotAllowedException();
            case 3:
                double[] dArr2 = (double[]) objArr[0];
                long[] jArr8 = (long[]) objArr[1];
                // The p-value is 1 minus the cdf, taken at the statistic, of a Threshold built
                // with the expected array's length minus 1; for 3 expected values that parameter
                // is 2.0.
                return Double.valueOf(1.0d - new Threshold(null, dArr2.length - 1.0d).cdf(gStatistic(dArr2, jArr8)));
            case 4:
                long[] jArr9 = (long[]) objArr[0];
                long[] jArr10 = (long[]) objArr[1];
                // Same as above, but the statistic comes from chiSquareCounts and the parameter
                // from the first count array's length minus 1.
                return Double.valueOf(1.0d - new Threshold(null, jArr9.length - 1.0d).cdf(chiSquareCounts(jArr9, jArr10)));
            case 6:
                long[] jArr11 = (long[]) objArr[0];
                double d20 = 0.0d;
                // Returns −Σ p ln p with p = count / total, skipping zero counts; for {2, 2} both
                // p are 0.5 and the result is ln 2 ≈ 0.693, while an all-zero array skips every
                // term and returns −0.0.
                for (long j12 : jArr11) {
                    d20 += j12;
                }
                double d21 = 0.0d;
                for (int i14 = 0; i14 < jArr11.length; i14 = (i14 & 1) + (i14 | 1)) {
                    long j13 = jArr11[i14];
                    if (j13 != 0) {
                        double d22 = j13;
                        double d23 = d22 / d20;
                        d21 += d23 * MathUtils3.log(d23);
                    }
                }
                return Double.valueOf(-d21);
            default:
                return null;
        }
    }

    public double mutualInformation(long[] jArr, long[] jArr2) {
        return ((Double) dispatch(208186, jArr, jArr2)).doubleValue();
    }

    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }

    public double gStatistic(double[] dArr, long[] jArr) {
        return ((Double) dispatch(208183, dArr, jArr)).doubleValue();
    }

    public double chiSquareCounts(long[] jArr, long[] jArr2) {
        return ((Double) dispatch(355136, jArr, jArr2)).doubleValue();
    }

    public double pValueProbs(double[] dArr, long[] jArr) {
        return ((Double) dispatch(1151127, dArr, jArr)).doubleValue();
    }
}
