package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class TimeConstants2 {
    private static final TimeConstants2 IDENTITY = new TimeConstants2();

    public static int formatMinutes(int value) {
        return value;
    }

    public static TimeConstants2 quietModeFlags(int codePoint) {
        return IDENTITY;
    }
}
