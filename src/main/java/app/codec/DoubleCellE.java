/*
 * Stores a lone mutable static double that starts at zero.
 */
package app.codec;

public class DoubleCellE {
    public static double value;
}
