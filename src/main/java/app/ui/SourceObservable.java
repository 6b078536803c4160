/*
 * Wraps an ActionConfig so that each subscriber receives Notification values through a
 * DisposingSingleObserver, which adapts the source's plain T callbacks.
 */
package app.ui;

import io.reactivex.annotations.Experimental;

/**
 * Delegating observable.
 */
@Experimental
public final class SourceObservable<T> extends Observable6<Notification<T>> {
    public final ActionConfig<T> source;

    public SourceObservable(ActionConfig<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Notification<T>> observer) {
        source.subscribe(new DisposingSingleObserver<T>(observer));
    }
}
