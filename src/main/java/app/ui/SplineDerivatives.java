/*
 * The state vector handed to evaluate is x followed by y, each of the wrapped spline's dimension.
 * The output is y followed by the second derivatives the spline computes. The three scratch arrays
 * are allocated once at that dimension and reused, so every evaluate call on one instance writes
 * into the same buffers.
 */
package app.ui;

/**
 * Wraps a second-order system as one of twice its dimension.
 */
public class SplineDerivatives implements WindowOperator {
    public final SplineDerivatives2 spline;
    /**
     * The dimension is read once at construction, so the scratch arrays and the reported size do
     * not follow later changes in the spline.
     */
    public final int dimension;
    public final double[] xValues;
    public final double[] yValues;
    public final double[] secondDerivatives;

    public SplineDerivatives(SplineDerivatives2 spline) {
        this.spline = spline;
        dimension = spline.getDimension();
        xValues = new double[dimension];
        yValues = new double[dimension];
        secondDerivatives = new double[dimension];
    }

    private Object dispatchDerivatives(int code, Object... args) {
        Integer value = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2986:
                // The reported size doubles the spline's: a spline of dimension 3 gives 6.
                value = dimension * 2;
                break;
            case 11126: {
                double guess = (Double) args[0];
                double[] arg = (double[]) args[1];
                double[] result = (double[]) args[2];
                // Split arg into x and y
                System.arraycopy(arg, 0, xValues, 0, dimension);
                // arg must hold at least twice dimension values. For dimension 2, arg {x0, x1, y0,
                // y1} splits into x = {x0, x1} and y = {y0, y1}.
                System.arraycopy(arg, dimension, yValues, 0, dimension);

                spline.computeSecondDerivatives(guess, xValues, yValues, secondDerivatives);

                // Append y and the second derivatives to the output
                System.arraycopy(yValues, 0, result, 0, dimension);
                // For dimension 2, result becomes {y0, y1, d0, d1}, where d holds the second
                // derivatives. A result shorter than twice dimension throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(secondDerivatives, 0, result, dimension, dimension);
                break;
            }
            default:
                return null;
        }
        return value;
    }

    @Override
    public int getDimension() {
        return (Integer) dispatchDerivatives(223414);
    }

    @Override
    public void evaluate(double guess, double[] arg, double[] result) {
        dispatchDerivatives(1039790, guess, arg, result);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchDerivatives(code, args);
    }
}
