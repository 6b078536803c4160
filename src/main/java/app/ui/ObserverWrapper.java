/*
 * Observable wrapper that, on each subscribe, wraps the observer in a SubscriberAdapter5 and
 * subscribes it to the wrapped source, which getSource also returns.
 */
package app.ui;

public final class ObserverWrapper<T> extends ObservableSource6<T> implements DelegatingSource<T> {

    public final ReactiveSource<T> source;

    public ObserverWrapper(ReactiveSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(ValueObserver<? super T> observer) {
        source.subscribe(new SubscriberAdapter5<>(observer));
    }

    @Override
    public ReactiveSource<T> getSource() {
        return source;
    }
}
