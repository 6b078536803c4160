/*
 * Builds a natural cubic spline through sample points. The branch taking two arrays checks them
 * and sorts x. It then solves a tridiagonal system in a forward sweep and back substitution, and
 * returns a PolynomialSplineFunction with one cubic per interval. compute and computeSpline both
 * pass their arrays to dispatchCompute. One branch calls computeSpline again, so a spline can be
 * reached in one or two hops. Second-derivative terms are zero at both ends.
 */
package app.ui;

public class SplineInterpolator3 implements VectorMath {
	private Object dispatchCompute(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                double[] dArr = (double[]) objArr[0];
                double[] dArr2 = (double[]) objArr[1];
                // x and y must match in length and hold at least three points. Otherwise an
                // exception is thrown before any work.
                if (dArr.length != dArr2.length) {
                    throw new DimensionMismatchException(dArr.length, dArr2.length);
                }
                if (dArr.length < 3) {
                    throw new NumberIsTooSmallException(ErrorCode2.NUMBER_OF_POINTS, Integer.valueOf(dArr.length), Integer.valueOf(3), true);
                }
                int length = dArr.length;
                int i2 = length - 1;
                MessengerReplier.sortAscending(dArr);
                double[] dArr3 = new double[i2];
                // Interval widths: x = {0, 1, 2} gives h = {1, 1}.
                for (int i3 = 0; i3 < i2; i3++) {
                    dArr3[i3] = dArr[i3 + 1] - dArr[i3];
                }
                double[] dArr4 = new double[i2];
                double[] dArr5 = new double[length];
                // Zero starting values fix the left end's second-derivative term at zero.
                dArr4[0] = 0.0d;
                dArr5[0] = 0.0d;

                int i4 = 1;
                while (i4 < i2) {
                    double[] dArr6 = dArr3;
                    int i5 = 1;
                    int i6 = i4;
                    // Carry-propagating add: i6 ends as i4 + 1. The i9 loop below computes the
                    // same value.
                    while (i5 != 0) {
                        int i7 = i6 ^ i5;
                        i5 = (i6 & i5) << 1;
                        i6 = i7;
                    }
                    // Pivot of the elimination: 2(x[i+1] − x[i−1]) minus h[i−1] times the previous
                    // ratio. With x = {0, 1, 2} at i = 1 this is 4 − 0 = 4.
                    double d = ((dArr[i6] - dArr[i4 - 1]) * 2.0d) - (dArr3[i4 - 1] * dArr4[i4 - 1]);
                    dArr4[i4] = dArr3[i4] / d;
                    int i8 = 1;
                    int i9 = i4;
                    while (i8 != 0) {
                        int i10 = i9 ^ i8;
                        i8 = (i9 & i8) << 1;
                        i9 = i10;
                    }
                    // Forward-sweep right side, which is three times a weighted second difference
                    // of y, less the carried term, over the pivot. For y = {0, 1, 0} it gives
                    // (−2·3 − 0) / 4 = −1.5.
                    dArr5[i4] = (((((dArr2[i9] * dArr6[i4 - 1]) - (dArr2[i4] * (dArr[i9] - dArr[i4 - 1]))) + (dArr2[i4 - 1] * dArr3[i4])) * 3.0d) / (dArr3[i4] * dArr6[i4 - 1]) - (dArr5[i4 - 1] * dArr3[i4 - 1])) / d;
                    i4++;
                }
                double[] dArr7 = new double[i2];
                double[] dArr8 = new double[length];
                double[] dArr9 = new double[i2];
                // Zero at the right end completes the natural end condition before back
                // substitution.
                dArr5[i2] = 0.0d;
                dArr8[i2] = 0.0d;
                int i12 = length - 2;
                // Back substitution yields c, then b and d per interval. With the example, c = {0,
                // −1.5, 0}, b = {1.5, 0} and d = {−0.5, 0.5}.
                while (i12 >= 0) {
                    dArr8[i12] = dArr5[i12] - (dArr4[i12] * dArr8[i12 + 1]);
                    dArr7[i12] = ((dArr2[i12 + 1] - dArr2[i12]) / dArr3[i12]) - ((dArr3[i12] * (dArr8[i12 + 1] + (dArr8[i12] * 2.0d))) / 3.0d);
                    dArr9[i12] = (dArr8[i12 + 1] - dArr8[i12]) / (dArr3[i12] * 3.0d);
                    int i14 = i12;
                    int i15 = -1;
                    // Adding −1 by carry propagation, so i12 steps down by one until it passes 0.
                    while (i15 != 0) {
                        int i16 = i14 ^ i15;
                        i15 = (i14 & i15) << 1;
                        i14 = i16;
                    }
                    i12 = i14;
                }
                Polynomial[] polynomialArr = new Polynomial[i2];
                for (int i17 = 0; i17 < i2; i17++) {
                    // Coefficients go in the order y, b, c, d. The example gives {0, 1.5, 0, −0.5}
                    // and {1, 0, −1.5, 0.5}, reproducing y = 1 at x = 1 from both sides.
                    polynomialArr[i17] = new Polynomial(new double[]{dArr2[i17], dArr7[i17], dArr8[i17], dArr9[i17]});
                }
                return new PolynomialSplineFunction(dArr, polynomialArr);
            case 10824:
                // Re-enters through computeSpline, so the result comes from another pass through
                // this dispatcher.
                return computeSpline((double[]) objArr[0], (double[]) objArr[1]);
            default:
                return null;
        }
	}

	@Override
	public DoubleFunction compute(double[] dArr, double[] dArr2) {
		return (DoubleFunction) dispatchCompute(341466, dArr, dArr2);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchCompute(i, objArr);
	}

	public PolynomialSplineFunction computeSpline(double[] dArr, double[] dArr2) {
		return (PolynomialSplineFunction) dispatchCompute(330643, dArr, dArr2);
	}
}
