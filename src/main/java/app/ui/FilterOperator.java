/*
 * Reactive operator that lets through only the source items accepted by the predicate. Each
 * subscription wraps the downstream observer and the predicate in a new FilterSubscriber, which is
 * then subscribed to the source.
 */
package app.ui;

public final class FilterOperator<T> extends DelegatingWrapper<T, T> {
    public final ItemPredicate<? super T> predicate;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        dispatchInternal(1077850, reactiveObserver);
    }

    public FilterOperator(Publisher<T> publisher, ItemPredicate<? super T> itemPredicate) {
        super(publisher);
        this.predicate = itemPredicate;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 202:
                ReactiveObserver reactiveObserver = (ReactiveObserver) objArr[0];
                // Each observer gets its own FilterSubscriber, so per-subscription state is not
                // shared, while the one predicate instance is.
                this.source.subscribe(new FilterSubscriber<>(reactiveObserver, this.predicate));
                return null;
            default:
                // Other codes go to the DelegatingWrapper dispatch.
                return super.dispatch(i1, objArr);
        }
    }
}
