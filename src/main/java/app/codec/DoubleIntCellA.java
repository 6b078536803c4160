/*
 * Holds a static double and a static int, both starting at zero.
 */
package app.codec;

public class DoubleIntCellA {
    public static double value;
    public static int count;
}
