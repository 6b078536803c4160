/*
 * Three mutable static values shared process-wide, starting at zero and empty.
 */
package app.ui;

public class SharedState2 {
	public static int counter = 0;
	public static double threshold = 0.0;
	public static String label = "";
}
