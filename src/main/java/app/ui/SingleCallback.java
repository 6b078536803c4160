/*
 * Receives a single operation's subscription handle, then its success value or error.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface SingleCallback<T> {
    void onError(@NonNull Throwable th);

    void onSubscribe(@NonNull SubscriptionHandle subscriptionHandle);

    void onSuccess(@NonNull T t);

    Object dispatch(int i, Object... args);
}
