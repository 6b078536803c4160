package app.ui;

/**
 * Subscription of the bundled backpressured flows: the subscriber requests items and may cancel.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface FlowSubscription {
    void request(long n);

    void cancel();

    Object dispatch(int n, Object... args);
}
