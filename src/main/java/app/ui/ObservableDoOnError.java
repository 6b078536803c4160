/*
 * Wraps a source so that each subscriber is reached through a CatchingObserver, which is given
 * this object, and with it onErrorAction, together with the downstream callback.
 */
package app.ui;

public final class ObservableDoOnError<T> extends Observable6<T> {
    public final Consumer2<? super Throwable> onErrorAction;
    public final SubscribableSource2<T> source;

    public ObservableDoOnError(SubscribableSource2<T> subscribableSource2, Consumer2<? super Throwable> consumer) {
        this.source = subscribableSource2;
        this.onErrorAction = consumer;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        // A fresh wrapper is made for every subscriber.
        this.source.subscribe(new CatchingObserver(this, singleCallback));
    }
}
