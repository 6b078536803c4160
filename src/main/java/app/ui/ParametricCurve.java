/*
 * Evaluates a six-parameter curve, and its gradient, at a given x after checking the parameter
 * array. Both evaluate and gradient reach dispatch, whose value and gradient cases first call
 * validateParameters, which dispatches again to the checking case.
 */
package app.ui;

public class ParametricCurve implements ParametricFunction {
	public ParametricCurve() {
		
	}

	private void validateParameters(double[] parameters) {
		dispatch(318398, new Object[]{parameters});
	}

	private Object dispatch(int methodId, Object... args) {
		Object result = null;
		switch((methodId) % (0xbe4e639f ^ DispatchKey.value())) {
			case 2:  {
				double[] parameters = (double[]) args[0];
				// Requires exactly six parameters with the last one strictly positive, because its
				// reciprocal becomes the exponent. For example, a last value of 0.0 throws
				// NonPositiveValueException before any division.
				if (parameters == null) {
					throw new MissingParametersException();
				}
				if (parameters.length != 6) {
					throw new ParameterCountException(parameters.length, 6);
				}
				if (parameters[5] <= 0.0) {
					throw new NonPositiveValueException(Double.valueOf(parameters[5]));
				}
				break;
			}

			case 11463:  {
				double x = (Double) args[0];
				double[] parameters = (double[]) args[1];
				validateParameters(parameters);
				// Passes p1 minus x as the shifted input and 1/p5 as the exponent.
				result = RichardsCurve.evaluate(parameters[1] - x, parameters[0], parameters[2], parameters[3], parameters[4], 1.0 / parameters[5]);
				break;
			}

			case 11792:  {
				double x = (Double) args[0];
				double[] parameters = (double[]) args[1];
				validateParameters(parameters);
				double rate = parameters[2];
				double coefficient = parameters[3];
				double shifted = parameters[1] - x;
				double inverseExponent = 1.0 / parameters[5];
				double exponential = MathFunctions.exp(rate * shifted);
				double scaledExponential = coefficient * exponential;
				double base = scaledExponential + 1.0;
				// With base = 1 + p3·e^(p2·(p1−x)), factor is (p0−p4)/p5 divided by base^(1/p5).
				// slope = −factor/base is then the derivative of (p0−p4)·base^(−1/p5) with respect
				// to base.
				double factor = (parameters[0] - parameters[4]) * inverseExponent / MathFunctions.pow(base, inverseExponent);
				double slope = -factor / base;
				// Holds one entry per parameter, in order p0 to p5. Entries 1 to 3 are slope times
				// the derivative of base with respect to p1, p2 and p3, and entry 5 is the
				// derivative with respect to p5.
				result = new double[]{RichardsCurve.evaluate(shifted, 1.0, rate, coefficient, 0.0, inverseExponent), slope * rate * scaledExponential, scaledExponential * (slope * shifted), slope * exponential,
						RichardsCurve.evaluate(shifted, 0.0, rate, coefficient, 1.0, inverseExponent), factor * MathFunctions.log(base) * inverseExponent};
				break;
			}

			default:
				return null;
		}
		return result;
	}

	@Override
	public Object dispatchInternal(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	@Override
	public double evaluate(double x, double ... paramsD) {
		return (Double) dispatch(427827, x, paramsD);
	}

	@Override
	public double[] gradient(double x, double ... paramsD) {
		return (double[]) dispatch(954734, x, paramsD);
	}
}
