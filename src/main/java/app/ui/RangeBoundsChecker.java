package app.ui;

/**
 * Checks that a point lies within the inner range of both bound arrays.
 */
public class RangeBoundsChecker extends CurveBase {

    public final double[] xBounds;
    public final double[] yBounds;
    public final CubicSplineBuilder spline;

    public RangeBoundsChecker(CubicSplineBuilder spline,
                              double[] xOriginalDimension,
                              double[] yOriginalDimension,
                              double[][] b,
                              double[][] c,
                              double[][] d,
                              double[][] e,
                              double[] xBounds,
                              double[] yBounds) {
        super(xOriginalDimension, yOriginalDimension, b, c, d, e);
        this.spline = spline;
        this.xBounds = xBounds;
        this.yBounds = yBounds;
    }

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        // Codes that match no case go to CurveBase's dispatchEntry with the reduced key, not the
        // original code.
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 1: {
                double x = (Double) args[0];
                double y = (Double) args[1];
                // Inside only between the second and the second-to-last entry of each bound array
                if (x < xBounds[1] ||
                     x > xBounds[xBounds.length - 2] ||
                     y < yBounds[1] ||
                    y > yBounds[yBounds.length - 2]) {
                    return false;
                }
                return true;
            }
            default:
                return super.dispatchEntry(key, args);
        }
    }

    @Override
    public boolean contains(double x, double y) {
        return (Boolean) dispatch(906205, x, y);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
