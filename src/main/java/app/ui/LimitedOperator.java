/*
 * Operator that, for each subscriber, subscribes the wrapped source with a BufferedSubscriber2
 * built from that observer and this operator's fixed limit.
 */
package app.ui;

public final class LimitedOperator<T> extends DelegatingWrapper<T, T> {

    public final int limit;

    public LimitedOperator(Publisher<T> source, int limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.subscribe(
                new BufferedSubscriber2<>(
                        observer,
                        limit));
    }
}
