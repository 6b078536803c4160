/*
 * Turns one double into a double array and adds a numbered dispatch entry.
 */
package app.ui;

public interface DoubleArrayTransform {

	double[] transform(double value);

	Object dispatch(int command, Object... args);
}
