/*
 * Wraps a source publisher. On each subscription it subscribes to the source with a
 * SingleValueObserver3 built from the downstream observer and the stored time, item and eager
 * flag.
 */
package app.ui;

public final class TimedValueObservable<T> extends DelegatingWrapper<T, T> {
    public final boolean eager;
    public final T item;
    public final long time;

    public TimedValueObservable(Publisher<T> source, long time2, T item2, boolean eager2) {
        super(source);
        this.time = time2;
        this.item = item2;
        this.eager = eager2;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> t) {
        this.source.subscribe(new SingleValueObserver3<>(t, this.time, this.item, this.eager));
    }
}
