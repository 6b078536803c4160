/*
 * Combines an array of operators into one operator whose output is the product of every step's
 * output for the same input, in both a DerivativeValue form and a plain double form, each reached
 * through the coded dispatch.
 */
package app.ui;

public final class TransformChain implements DoubleOperator {
    public final DoubleOperator[] steps;

    public TransformChain(DoubleOperator[] doubleOperatorArr) {
        // The caller's array is kept without copying, so replacing an element later changes the
        // chain.
        this.steps = doubleOperatorArr;
    }

    // Multiplies the results of all steps for the given input.
    private Object dispatch(int arg0, Object... args) {
        Object result;
        switch (arg0 % (0xbe4e639f ^ DispatchKey.value())) {
            case 10997:
                {
                    DerivativeValue input = (DerivativeValue) args[0];
                    // steps must be non-empty: an empty array throws
                    // ArrayIndexOutOfBoundsException here rather than giving 1.
                    DerivativeValue product = steps[0].apply(input);
                    result = product;
                    int index = 1;
                    while (true) {
                        DoubleOperator[] operators = steps;
                        if (index >= operators.length) {
                            return result;
                        }
                        // Each step sees the original input, not the running product; steps
                        // returning 2, 3 and 4 give 2 × 3 × 4 = 24.
                        product = product.multiply(operators[index].apply(input));
                        result = product;
                        // (index & 1) + (index | 1) equals index + 1; for index 1 it is 1 + 1 = 2.
                        index = (index & 1) + (index | 1);
                    }
                }
            case 11090:
                {
                    // applyAsDouble boxed the input; the product is boxed again into result and
                    // unboxed by applyAsDouble, which would fail on the null returned for an
                    // unmatched code.
                    double doubleValue = (Double) args[0];
                    double d = steps[0].applyAsDouble(doubleValue);
                    int index = 1;
                    while (true) {
                        DoubleOperator[] operators = steps;
                        if (index >= operators.length) {
                            break;
                        }
                        // Runs the same left-to-right product as the DerivativeValue case, step by
                        // step on plain doubles.
                        d *= operators[index].applyAsDouble(doubleValue);
                        index = (index & 1) + (index | 1);
                    }
                    result = d;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public DerivativeValue apply(DerivativeValue value) {
        return (DerivativeValue) dispatch(855971, value);
    }

    @Override
    public double applyAsDouble(double d) {
        return (Double) dispatch(1003016, d);
    }

    @Override
    public Object invoke(int cst, Object... objArr) {
        return dispatch(cst, objArr);
    }
}
