/*
 * Wraps a fixed integer level, with shared constants for 100, 50 and 0. The constructor accepts
 * any int without checking its range.
 */
package app.ui;

public class ProgressLevel {

    public final int value;
    public static final ProgressLevel FULL = new ProgressLevel(100);
    public static final ProgressLevel HALF = new ProgressLevel(50);
    public static final ProgressLevel EMPTY = new ProgressLevel(0);

    public ProgressLevel(int value) {
        this.value = value;
    }
}
