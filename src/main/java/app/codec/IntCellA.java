/*
 * Holds one shared mutable static int that starts at zero.
 */
package app.codec;

public class IntCellA {
    public static int value;
}
