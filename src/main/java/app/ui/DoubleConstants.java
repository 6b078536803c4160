/*
 * Holds one public static double, mutable and initialised to 0.0.
 */
package app.ui;

public class DoubleConstants {
    public static double zeroValue = 0.0;
}
