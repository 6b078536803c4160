/*
 * Class loading zeroes CounterState.count and sets LabelState.label to an empty string.
 */
package app.ui;

public class DefaultValues2 {

    public static int count;

    public static float defaultScale = 0.0f;

    public static String label;

    static {
        CounterState.count = 0;
        LabelState.label = "";
    }
}
