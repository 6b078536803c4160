/*
 * Keeps its own clone of the array passed to the constructor, so later writes to that source array
 * leave this vector unchanged. copyValues returns a fresh clone on each call.
 */
package app.ui;

public class DoubleVector implements Marker5 {
    public final double[] values;

    public DoubleVector(double[] source) {
        // A null source throws NullPointerException here.
        this.values = (double[]) source.clone();
    }

    public double[] copyValues() {
        return (double[]) cloneInternal(208183);
    }

    private Object cloneInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // A copy keeps callers from changing the stored values.
                return (double[]) this.values.clone();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return cloneInternal(i, args);
    }
}
