/*
 * Wraps the one-argument function MathUtils3.root as both a plain double function and a
 * derivative-structure operator. evaluate applies root directly. inverse builds the value and
 * higher derivatives at the operand's value and lets the operand's TaylorSeries compose them into
 * a new structure. toFunction adapts this object via BindingFactory2.
 */
package app.ui;

public class PolynomialInverter implements DoubleOperator, Converter {
    @Override
    public DerivativeStructure inverse(DerivativeStructure x2) {
        return (DerivativeStructure) dispatchLocal(978431, x2);
    }

    @Override
    public double evaluate(double x2) {
        return ((Double) dispatchLocal(721358, Double.valueOf(x2))).doubleValue();
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                DerivativeStructure operand = (DerivativeStructure) objArr[0];
                DerivativeStructure derivativeStructure = new DerivativeStructure(operand.expansion);
                TaylorSeries taylorSeries = operand.expansion;
                double[] dArr = operand.coefficients;
                double[] dArr2 = derivativeStructure.coefficients;
                // Value and derivatives of the function at the operand's value, composed into the result.
                double[] dArr3 = new double[taylorSeries.order + 1];
                dArr3[0] = MathUtils3.root(dArr[0]);
                if (taylorSeries.order > 0) {
                    // With d = 1/x and s = MathUtils3.scale(10.0), entry k gets (-1)^(k-1)(k-1)!
                    // d^k / s: for order 2 the loop stores d/s, then -d²/s, leaving 2d³/s unused.
                    // An x of zero makes d infinite.
                    double d1OverOneLength = 1.0d / dArr[0];
                    double nFactor = d1OverOneLength / MathUtils3.scale(10.0d);
                    for (int i2 = 1; i2 <= taylorSeries.order; i2++) {
                        dArr3[i2] = nFactor;
                        nFactor *= (-i2) * d1OverOneLength;
                    }
                }
                // The operand's own TaylorSeries does the chain-rule composition, writing into the
                // new structure's coefficient array from offset 0.
                taylorSeries.compose(dArr, 0, dArr3, dArr2, 0);
                return derivativeStructure;
            case 11090:
                return Double.valueOf(MathUtils3.root(((Double) objArr[0]).doubleValue()));
            case 11714:
                return BindingFactory2.create(this).toFunction();
            default:
                return null;
        }
    }

    @Override
    @Deprecated
    public DoubleFunction toFunction() {
        return (DoubleFunction) dispatchLocal(219896, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
