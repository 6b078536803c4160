/*
 * Callbacks for a subscriber told of subscription, completion or error, plus a code-based dispatch
 * entry.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface CompletionObserver {
    void onComplete();

    void onError(@NonNull Throwable error);

    void onSubscribe(@NonNull SubscriptionHandle subscriptionHandle);

    Object dispatch(int i, Object... args);
}
