/*
 * Double-to-double operation whose value is boxed, routed through dispatch, and evaluated by
 * MathUtils3.evaluate.
 */
package app.ui;

public class DoubleOperator implements DoubleFunction {

	@Override
	public Object dispatch(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090: {
                return MathUtils3.evaluate((Double) args[0]);
            }
		}
		return null;
	}

	@Override
	public double applyAsDouble(double value) {
		// The argument is autoboxed to Double for the varargs call, and the returned object is
		// cast back to a primitive double.
		double result = (double) dispatch(549914, value);

		return result;
	}
}
