/*
 * Declares four operations on a double array plus a dispatch entry that takes a numeric code and
 * arguments.
 */
package app.ui;

public interface MatrixOperations {
    MatrixResult transform(double p1, double[] matrix, boolean p3);
    double norm(double p0, double[] p1);
    void scale(double p0, double[] p1);
    void fill(double p0, double[] p1, double p2);
    Object dispatch(int p0, Object... p1);
}
