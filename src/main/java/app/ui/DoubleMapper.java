/*
 * Maps values through one private handle switch. applyAsDerivative, applyAsDouble and toFunction
 * each pass a fixed code and cast the result, while dispatch forwards any code. The branches read
 * a DerivativeValue's value, transform a Double through ValueTransforms, or wrap this mapper with
 * BindingFactory2.
 */
package app.ui;

public class DoubleMapper implements ValueOperator, CachedSemiPrediction {
	private Object handle(int code, Object... args) {
		Object result;

		switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 10997: {
				DerivativeValue arg0 = (DerivativeValue) args[0];

				result = arg0.getValue();
				break;
			}
			case 11090: {
				result = ValueTransforms.settingValueTransform((Double) args[0]);
				break;
			}
			case 11714: {
				result = BindingFactory2.of(this).toFunction();
				break;
			}
			default:
				// Remainders that match no case return null, which the casting callers then
				// receive.
				return null;
		}
		return result;
	}

	@Override
	public DerivativeValue applyAsDerivative(DerivativeValue x) {
		return (DerivativeValue) handle(892709, x);
	}

	@Override
	public double applyAsDouble(double operand) {
		// The double operand is boxed into the args array, which matches the Double cast in the
		// 11090 branch.
		return (Double) handle(439700, operand);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	@Deprecated
	public ScalarMapping toFunction() {
		return (ScalarMapping) handle(305618);
	}
}
