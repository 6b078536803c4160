/*
 * Holds a matrix built as a DenseMatrix3 from the given array, together with a mutable entry and
 * weight that start as null and 0.0.
 */
package app.ui;

import java.util.Map;

public class SampleSet {
    public final Matrix2 matrix;
    public Map.Entry<Matrix2, Double> entry;
    public double weight;

    public SampleSet(double[] data) {
        this.matrix = new DenseMatrix3(data);
    }
}
