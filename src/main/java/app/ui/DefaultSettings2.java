/*
 * Holds two shared, mutable static defaults: a weight and a name.
 */
package app.ui;

public class DefaultSettings2 {

    public static double defaultWeight = 0.0;

    public static String defaultName = "";
}
