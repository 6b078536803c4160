/*
 * Holds one public, mutable static int that starts at zero.
 */
package app.ui;

public class SharedCounter {
    public static int count = 0;
}
