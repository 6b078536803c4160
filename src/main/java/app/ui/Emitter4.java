package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Emitter that adds cancellation, a request count and serialized access to DataObserver.
 */
public interface Emitter4<T> extends DataObserver<T> {

    boolean isCancelled();

    long requested();

    void setCancelable(@Nullable CancelableTask teardown);

    void setCancellable(@Nullable SubscriptionHandle flamableTask);

    @NonNull
    Emitter4<T> serialize();

    boolean tryOnError(@NonNull Throwable t);

    @Override
    Object dispatch(int selector, Object ... args);
}
