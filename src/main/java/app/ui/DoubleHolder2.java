/*
 * Holds one mutable static double, starting at zero, which every user of the class reads and
 * writes.
 */
package app.ui;

public class DoubleHolder2 {
    public static double value = 0.0d;
}
