package app.ui;

/**
 * Observer of the bundled reactive copy's completables: a subscription handle, then completion or an error.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface CompletableObserver {
    void onSubscribe(SubscriptionHandle handle);

    void onComplete();

    void onError(Throwable error);

    Object dispatch(int n, Object... args);
}
