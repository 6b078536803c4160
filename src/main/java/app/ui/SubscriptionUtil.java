package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class SubscriptionUtil {
    public static int cancel(int value) {
        return value;
    }
}
