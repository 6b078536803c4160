package app.ui;

import io.reactivex.annotations.NonNull;

public interface ReactiveSource<T> {

    /**
     * Subscribes the given {@link ReactiveObserver} to this source.
     *
     * @param s the {@link ReactiveObserver}, not {@code null}
     */
    public void subscribe(@NonNull ReactiveObserver<? super T> s);

    Object dispatch(int selector, Object... args);
}
