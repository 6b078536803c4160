package app.codec;

/**
 * Holds one shared static string that starts empty.
 */
public class StringCellA {
    public static String text = "";
}
