/*
 * Single source that, for every subscriber, signals an empty disposable and then succeeds at once
 * with the value fixed at construction.
 */
package app.ui;

public final class SingleJust<T> extends Observable6<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }
}
