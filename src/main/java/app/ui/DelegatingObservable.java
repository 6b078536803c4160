/*
 * Observable6 that adds no behavior: each subscription goes straight to the wrapped
 * SubscribableSource2 with the same observer.
 */
package app.ui;

public final class DelegatingObservable<T> extends Observable6<T> {

    public final SubscribableSource2<T> source;

    public DelegatingObservable(SubscribableSource2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        source.subscribe(observer);
    }
}
