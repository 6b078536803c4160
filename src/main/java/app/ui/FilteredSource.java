package app.ui;

/**
 * Tests upstream items against a predicate and emits a {@link Boolean} result downstream.
 *
 * @param <T> the upstream value type
 */
public final class FilteredSource<T> extends DelegatingWrapper<T, Boolean> {

    /**
     * Predicate applied to upstream items.
     */
    public final ItemPredicate<? super T> predicate;

    /**
     * Constructor.
     *
     * @param source source to test
     * @param predicate predicate to apply to content
     */
    public FilteredSource(final Publisher<T> source, final ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Boolean> downstream) {
        context.subscribe(new FilteredObserver<T>(downstream, predicate));
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // the index is reduced modulo the runtime dispatch key; unknown indices go to the superclass
        int index = i % (0xbe4e639f ^ DispatchKey.value());
        switch (index) {
            case 202:
                subscribeActual((ReactiveObserver<? super Boolean>) os[0]);
                return null;
            default:
                return super.dispatch(index, os);
        }
    }
}
