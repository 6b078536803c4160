/*
 * Keeps a shared double and int in public static fields.
 */
package app.codec;

public class DoubleIntCellC {
    public static double value;
    public static int count;
}
