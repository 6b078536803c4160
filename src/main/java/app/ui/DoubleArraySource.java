/*
 * Supplies an array of doubles, next to a generic index-based dispatch method.
 */
package app.ui;

public interface DoubleArraySource
{
    Object dispatch(int index, Object... args);

    double[] getValues();
}
