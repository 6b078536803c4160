package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class LogFormat {
    public static int describeGatt(int value) {
        return value;
    }
}
