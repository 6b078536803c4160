/*
 * Evaluates a function by summing the values of every component of the wrapped CompositeFunction2
 * at one point. apply boxes the input and routes it through invoke, which does the sum.
 */
package app.ui;

public class PolynomialEvaluator implements DoubleFunction {
    public final CompositeFunction2 terms;

    public PolynomialEvaluator(CompositeFunction2 terms) {
        this.terms = terms;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        int seed = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ seed)) {
            case 11090:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // Sum of all component functions at the given point.
                double value = terms.components[0].getFunction().apply(doubleValue);
                for (int index = 1; index < terms.components.length; index++) {
                    value += terms.components[index].getFunction().apply(doubleValue);
                }
                return value;
             }
        return null;
    }

    @Override
    public double apply(double input) {
        // The code passed to invoke must select the summing branch; any other branch returns null
        // and the unboxing throws.
        return ((Double) invoke(1149968, Double.valueOf(input))).doubleValue();
    }
}
