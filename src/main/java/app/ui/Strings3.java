/*
 * Exposes EMPTY, which is set to the empty string when the class is initialised.
 */
package app.ui;

public class Strings3 {
    public static String EMPTY;

    static {
        EMPTY = "";
    }
}
