/*
 * Provides a public static double and a String with non-null default.
 */
package app.codec;

public class DoubleStringCellE {
    public static double value;
    public static String text = "";
}
