/*
 * Declares a forward mapping and an inverse mapping, each taking one double.
 */
package app.ui;

public interface DoubleTransform {
    double forward(double value);

    double inverse(double value);

}
