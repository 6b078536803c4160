/*
 * Callback interface for terminal signals (error, completion, a non-throwing tryOnError). It
 * attaches a disposable or cancellable resource, reports disposal and offers a generic dispatch
 * hook.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface Emitter2 {

    void onError(@NonNull Throwable error);

    void onComplete();

    void setDisposable(@Nullable CancelableTask disposable);

    void setCancellable(@Nullable SubscriptionHandle cancellable);

    boolean isDisposed();

    public Object dispatch(int caseId, Object... args);

    boolean tryOnError(@NonNull Throwable error);
}
