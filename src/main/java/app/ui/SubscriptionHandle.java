package app.ui;

/**
 * Handle of a running subscription of the bundled reactive operators: disposing it stops the flow.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface SubscriptionHandle {
    void dispose();

    boolean isDisposed();

    Object dispatch(int n, Object... args);
}
