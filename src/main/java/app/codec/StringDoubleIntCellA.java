package app.codec;

/**
 * Static string, double and int slots; text starts empty, numbers at zero.
 */
public class StringDoubleIntCellA {
    public static String text = "";
    public static double value;
    public static int count;
}
