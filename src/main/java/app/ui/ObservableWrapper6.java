/*
 * Filters a reactive source: each subscriber is wrapped, together with the stored predicate, in a
 * FilteringObserver before it subscribes upstream.
 */
package app.ui;

public final class ObservableWrapper6<T> extends SourceHolder<T, T> {
    public final ItemPredicate<? super T> predicate;

    public ObservableWrapper6(ReactiveSource<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        source.subscribe(new FilteringObserver<>(observer, predicate));
    }
}
