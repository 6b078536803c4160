/*
 * Holds two mutable static defaults, each starting at zero and shared by every caller.
 */
package app.ui;

public class Defaults34 { public static int defaultCount = 0; public static double defaultValue = 0f; }
