/*
 * Wraps a double array in a final public field, keeping the caller's own array reference rather
 * than a copy.
 */
package app.ui;

public class DoubleArrayHolder3 {
    public final double[] values;

    public DoubleArrayHolder3(double[] values) {
        this.values = values;
    }
}
