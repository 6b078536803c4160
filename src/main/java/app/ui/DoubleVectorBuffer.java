/*
 * Contract for a store of double vectors that accepts weighted rows and scaled values and returns
 * whole or indexed vectors.
 */
package app.ui;

public interface DoubleVectorBuffer {
    void addRows(double[][] rows, double[] weights);

    void addScaled(double[] values, double scale);

    void clear();

    long capacity();

    Object dispatch(int selector, Object... args);

    boolean isEmpty();

    VectorResult subVector(int[] indices);

    VectorResult toVector();
}
