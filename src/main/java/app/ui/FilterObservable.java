/*
 * Filters a stream: on subscription it wraps the downstream observer in a FilterSubscriber9 that
 * holds the predicate, then subscribes that wrapper to the upstream source. subscribeActual goes
 * through handle, and ids that match no case here are passed to AbstractOperator2's dispatch.
 */
package app.ui;

public final class FilterObservable<T> extends AbstractOperator2<T, T> {

    public final ItemPredicate<? super T> predicate;

    public FilterObservable(ObservableSource6<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handle(306371, observer);
    }

    // Selects the operation from its id; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        int index = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 221: {
                ValueObserver<? super T> observer = (ValueObserver<? super T>) args[0];
                // Each subscription gets its own wrapper, while the predicate instance is shared
                // by all of them.
                source.subscribe(new FilterSubscriber9<>(observer, predicate));
                return null;
            }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
