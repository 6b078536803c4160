/*
 * Declares callbacks for a sequence of values: one per item, one for an error and one for
 * completion.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface DataObserver<T> {
    void onComplete();

    void onError(@NonNull Throwable th);

    void onNext(@NonNull T t);

    Object dispatch(int code, Object... args);
}
