package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class ResultCode {
    public static int fromFlags(int value) {
        return value;
    }
}
