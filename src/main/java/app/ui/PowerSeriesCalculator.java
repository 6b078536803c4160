/*
 * Evaluates a polynomial at d through Polynomial.evaluate and gives its gradient with respect to
 * the coefficients.
 */
package app.ui;

public class PowerSeriesCalculator implements Evaluator {
    @Override
    public double[] gradient(double d, double... dArr) {
        // Entry k is d to the power k, independent of the coefficient values. For example, d = 2
        // with three coefficients gives [1, 2, 4], and no coefficients give an empty array.
        double[] dArr2 = new double[dArr.length];
        double d2 = 1.0d;
        for (int i = 0; i < dArr.length; i++) {
            dArr2[i] = d2;
            d2 *= d;
        }
        return dArr2;
    }

    @Override
    public double evaluate(double d, double... dArr) {
        return Polynomial.evaluate(dArr, d);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 11463:
                return evaluate((Double) objArr[0], (double[]) objArr[1]);
            case 11792:
                return gradient((Double) objArr[0], (double[]) objArr[1]);
            default:
                return null;
        }
    }
}
