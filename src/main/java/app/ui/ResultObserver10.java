/*
 * Declares observer callbacks for a subscription handle, a success value, an error and completion,
 * plus a numbered dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ResultObserver10<T> {
    void onSuccess(@NonNull T param1);
    void onError(@NonNull Throwable param1);
    void onComplete();
    void onSubscribe(@NonNull SubscriptionHandle param1);
    Object dispatch(int seed, Object... args);
}
