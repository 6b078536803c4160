/*
 * Immutable holder for one matrix, an index array, a count and three double arrays. The arrays are
 * stored by reference as passed, so callers share them.
 */
package app.ui;

public class GraphData {
  public final int[] indices;

  public final double[] xValues;

  public final int count;

  public final double[] yValues;

  public final double[] weights;

  public final double[][] matrix;

  public GraphData(double[][] matrix, int[] indices, int count, double[] xValues, double[] yValues,
      double[] weights) {
    super();
    this.matrix = matrix;
    this.indices = indices;
    this.count = count;
    this.xValues = xValues;
    this.yValues = yValues;
    this.weights = weights;
  }
}
