/*
 * Evaluates a bicubic patch at a point. combine turns its two doubles into two power vectors and
 * passes them, with the stored coefficient matrix, to BicubicPatch.evaluate.
 */
package app.ui;

public class CubicPolynomialEvaluator implements CombinerSource2 {
    public final double[][] coefficients;
    public final BicubicPatch solver;

    public CubicPolynomialEvaluator(BicubicPatch bicubicPatch, double[][] spline) {
        solver = bicubicPatch;
        coefficients = spline;
    }

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 10904:
                double val1 = (Double) args[0];
                double val2 = (Double) args[1];
                // This vector holds 0, 0, 1 and the first value itself, not its powers; for val1 =
                // 2 it is {0, 0, 1, 2}.
                double[] hPowers = {0.0d, 0.0d, 1.0d, val1};
                double d = val2 * val2;
                // This vector holds powers 0 to 3 of the second value, with the cube built from
                // the square; for val2 = 2 it is {1, 2, 4, 8}.
                double[] vPowers = {1.0d, val2, d, d * val2};
                return BicubicPatch.evaluate(this.solver, hPowers, vPowers, this.coefficients);
            default:
                return null;
        }
    }

    @Override
    public double combine(double d, double d2) {
        // Unboxing throws NullPointerException if dispatch reaches its default branch.
        return (Double) dispatch(831386, d, d2);
    }

    @Override
    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
