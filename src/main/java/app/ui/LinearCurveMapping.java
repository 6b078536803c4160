/*
 * Maps a double parameter to a spline by evaluating size linear functions of it and building a
 * spline from the results. apply boxes the parameter and passes it under a fixed key to compute.
 * compute fills the point array and hands it to the curve's spline builder.
 */
package app.ui;

public class LinearCurveMapping implements DoubleMapping {

    public final SplineCurve curve;
    /**
     * Number of entries read from start and slope, so both arrays need at least this many
     * elements.
     */
    public final int size;
    public final double[] start;
    public final double[] slope;

    public LinearCurveMapping(SplineCurve curve, int size, double[] start, double[] slope) {
        this.curve = curve;
        this.size = size;
        this.start = start;
        this.slope = slope;
    }

    @Override
    public double apply(double aDouble) {
        return ((Double) compute(231518, Double.valueOf(aDouble))).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return compute(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object compute(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 11090:
                double[] dArr = new double[this.size];
                double doubleValue = ((Double) objArr[0]).doubleValue();
                for (int i2 = 0; i2 < this.size; i2++) {
                    // Each entry is start plus slope times the parameter. For example, start 1.0,
                    // slope 2.0 and parameter 0.5 give an entry of 2.0.
                    dArr[i2] = this.start[i2] + (this.slope[i2] * doubleValue);
                }
                return this.curve.spline.build(dArr);
            default:
                return null;
        }
    }
}
