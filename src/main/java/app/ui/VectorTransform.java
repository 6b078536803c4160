/*
 * Maps one array of doubles to another.
 */
package app.ui;

public interface VectorTransform {

    double[] transform(double[] t);
}
