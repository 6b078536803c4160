/*
 * Adapts MathUtils3.compute to the DoubleTransform interface, passing the input straight through
 * and returning its result.
 */
package app.ui;

public class DoubleUnaryFunction implements DoubleTransform {

    public DoubleUnaryFunction() {
    }

    @Override
    public double apply(double frequency) {
        return MathUtils3.compute(frequency);
    }
}
