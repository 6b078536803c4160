/*
 * Declares the callbacks a stream consumer receives (subscription, each value, error and
 * completion) plus a generic dispatch entry point.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ReactiveObserver<T> {
    void onComplete();

    void onError(@NonNull Throwable error);

    void onNext(@NonNull T value);

    void onSubscribe(@NonNull SubscriptionHandle handle);

    Object dispatch(int n, Object ... args);
}
