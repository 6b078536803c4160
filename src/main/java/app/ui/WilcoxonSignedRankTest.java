/*
 * Wilcoxon signed-rank test for paired samples. test validates both arrays and takes the
 * differences second minus first. It ranks their absolute values with the configured
 * NaturalRanking and sums the ranks of the positive differences. The smaller of that sum and its
 * complement is the statistic. It becomes a p-value either exactly, by enumerating all sign
 * assignments, or by a normal approximation.
 */
package app.ui;

public class WilcoxonSignedRankTest {
	public NaturalRanking rankCalculator;

	private void validate(double[] dArr, double[] dArr2) {
		dispatch(146956, dArr, dArr2);
	}

	public WilcoxonSignedRankTest(NaNStrategy naNStrategy, TiesStrategy tiesStrategy) {
		this.rankCalculator = new NaturalRanking(naNStrategy, tiesStrategy);
	}

	public WilcoxonSignedRankTest() {
		this.rankCalculator = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE);
	}

	public double test(double[] dArr, double[] dArr2, boolean z) {
		return ((Double) dispatch(587809, dArr, dArr2, Boolean.valueOf(z))).doubleValue();
	}

	private Object dispatch(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
			case 1:
				double[] dArr = (double[]) objArr[0];
				double[] dArr2 = (double[]) objArr[1];
				boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
				validate(dArr, dArr2);
				int length = dArr.length;
				validate(dArr, dArr2);
				double[] dArr3 = new double[dArr.length];
				for (int i2 = 0; i2 < dArr.length; i2++) {
					dArr3[i2] = dArr2[i2] - dArr[i2];
				}
				if (dArr3 == null) {
					throw new NullArgumentException();
				}
				if (dArr3.length == 0) {
					throw new DefaultSensorData();
				}
				double[] dArr4 = new double[dArr3.length];
				for (int i3 = 0; i3 < dArr3.length; i3++) {
					dArr4[i3] = MathUtils3.abs(dArr3[i3]);
				}
				double[] transform = this.rankCalculator.transform(dArr4);
				double d = 0.0d;
				for (int i4 = 0; i4 < dArr3.length; i4 = (i4 & 1) + (i4 | 1)) {
					if (dArr3[i4] > 0.0d) {
						d += transform[i4];
					}
				}
				// n(n+1)/2 is the total of ranks 1..n, so the statistic is min(W+, total - W+).
				// For n = 4 the total is 10, and W+ = 7 gives 3.
				double min = MathUtils3.min(d, (dArr.length * ((dArr.length & 1) + (1 | dArr.length))) / 2.0d - d);
				// Exact mode enumerates 2^n subsets, so it accepts at most 30 pairs.
				if (booleanValue && length > 30) {
					throw new NumberRangeException(Integer.valueOf(length), 30, true);
				}
				if (booleanValue) {
					// Exact p-value: counts the subsets whose rank sum reaches the statistic
					int i5 = 1 << length;
					int i6 = 0;
					for (int i7 = 0; i7 < i5; i7++) {
						int i8 = 0;
						for (int i9 = 0; i9 < length; i9 = (i9 & 1) + (i9 | 1)) {
							if (((i7 >> i9) & 1) == 1) {
								// Adds one to the bit index, so bit j contributes rank j + 1 to
								// the subset sum.
								int i10 = i9;
								int i11 = 1;
								while (i11 != 0) {
									int i12 = i10 ^ i11;
									i11 = (i10 & i11) << 1;
									i10 = i12;
								}
								i8 += i10;
							}
						}
						if (i8 >= min) {
							i6 = (i6 & 1) + (i6 | 1);
						}
					}
					// Doubles the share of subsets at or above the statistic to give a two-sided
					// value.
					return Double.valueOf((i6 * 2.0d) / i5);
				}
				int i13 = 1;
				int i14 = length;
				while (i13 != 0) {
					int i15 = i14 ^ i13;
					i13 = (i14 & i13) << 1;
					i14 = i15;
				}
				// The carry loop yields n + 1, so this is n(n+1)/2 - min; the next block gives the
				// mean n(n+1)/4, which is 5 for n = 4.
				double d2 = ((i14 * length) / 2.0d) - min;
				int i16 = 1;
				int i17 = length;
				while (i16 != 0) {
					int i18 = i17 ^ i16;
					i16 = (i17 & i16) << 1;
					i17 = i18;
				}
				double d3 = (i17 * length) / 4.0d;
				int doubled = length * 2;
				// The variance is the mean times (2n+1)/6, that is n(n+1)(2n+1)/24; for n = 4 this
				// is 5 * 9/6 = 7.5. The 0.5 is a continuity correction.
				double z = ((d2 - d3) - 0.5d) / MathUtils3.sqrt((((doubled & 1) + (doubled | 1)) / 6.0d) * d3);
				return Double.valueOf(new NormalDistribution(null, 0.0d, 1.0d).pdf(z) * 2.0d);
			case 4:
				double[] dArr5 = (double[]) objArr[0];
				double[] dArr6 = (double[]) objArr[1];
				// Both arrays must be non-null, non-empty and of equal length; empty input throws
				// DefaultSensorData.
				if (dArr5 == null || dArr6 == null) {
					throw new NullArgumentException();
				}
				if (dArr5.length == 0 || dArr6.length == 0) {
					throw new DefaultSensorData();
				}
				if (dArr6.length != dArr5.length) {
					throw new DimensionMismatchException(dArr6.length, dArr5.length);
				}
				return null;
			default:
				return null;
		}
	}

	public Object invokeDispatch(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
