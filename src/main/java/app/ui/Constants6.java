/*
 * Holds one mutable static double, initialised to 0, that any class can read or reassign.
 */
package app.ui;

public class Constants6 {
    public static double zero = 0D;
}
