/*
 * Holds one shared static integer, set to zero when the class loads.
 */
package app.ui;

public class Counter {

    public static int value;

    static {
        value = 0;
    }

}
