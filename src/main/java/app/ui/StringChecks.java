package app.ui;

/**
 * String checks.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the string is null, empty or only whitespace. */
    public static boolean isBlank(String str) {
        return str == null || str.isBlank();
    }
}
