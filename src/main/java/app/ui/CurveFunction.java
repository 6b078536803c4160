/*
 * Evaluates the curve a·exp(b·x + c) and its gradient with respect to the parameters a, b and c.
 * Both evaluate and gradient route through one private switch. Both validate the parameter array
 * first, so a null array, or one whose length is not exactly 3, throws before any math runs.
 */
package app.ui;

public class CurveFunction implements Evaluator {
    private void validateCoefficients(double[] coefficients) {
        compute(551072, (Object) coefficients);
    }

    private Object compute(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2: {
                double[] coefficients = (double[]) args[0];
                // Precondition for both math paths: null throws NullArgumentException, and any
                // length other than 3 throws DimensionMismatchException carrying the actual length
                // and 3.
                if (coefficients == null) {
                    throw new NullArgumentException();
                } else if (coefficients.length == 3) {
                    return null;
                } else {
                    throw new DimensionMismatchException(coefficients.length, 3);
                }
            }
            case 11463: {
                double x = ((Double) args[0]).doubleValue();
                double[] p = (double[]) args[1];
                validateCoefficients(p);
                // For p = {2, 0, 0} the value is 2·exp(0) = 2 for any x.
                return Double.valueOf(p[0] * MathUtils3.exp((x * p[1]) + p[2]));
            }
            case 11792: {
                double x = ((Double) args[0]).doubleValue();
                double[] p = (double[]) args[1];
                validateCoefficients(p);
                double a = p[0];
                double b = p[1];
                double alpha = (b * x) + p[2];
                double e = MathUtils3.exp(alpha);
                // The partial derivatives are d/da = e, d/db = x·a·e and d/dc = a·e; for a=2, b=0,
                // c=0, x=5 this gives {1, 10, 2}.
                double dotG = a * e;
                return new double[]{e, x * dotG, dotG};
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }

    @Override
    public double evaluate(double t, double... parameters) {
        return ((Double) compute(354351, Double.valueOf(t), parameters)).doubleValue();
    }

    @Override
    public double[] gradient(double t, double... parameters) {
        return (double[]) compute(1211900, Double.valueOf(t), parameters);
    }
}
