/*
 * Holds two mutable static defaults, a number and a label.
 */
package app.ui;

public class Defaults35 {
	public static double defaultValue = 0;
	public static String defaultLabel = "";
}
