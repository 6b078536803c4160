/*
 * Source that passes upstream items to an observer only through a FilterObserver built with the
 * stored predicate. subscribeObserver goes through dispatch, whose matching case wraps the
 * observer and subscribes that wrapper upstream.
 */
package app.ui;

public final class FilterSource<T>
        extends DelegatingWrapper<T, T> {
    public final ItemPredicate<? super T> predicate;

    public FilterSource(UpstreamSource<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    // Unmatched selectors are handed to the superclass.
    public Object dispatch(int selector, Object... args) {
        int reduced = selector % (0xbe4e639f ^ DispatchKey.nextInt());
        switch (reduced) {
            case 202: {
                ReactiveObserver<? super T> independentobserver = (ReactiveObserver<? super T>) args[0];
                // Each subscription gets its own FilterObserver; nothing is kept on this object.
                source.subscribe(
                        new FilterObserver<>(independentobserver, predicate));
                return null;
            }
            default:
                // The already reduced value is passed on, not the original selector.
                return super.dispatch(reduced, args);
        }
    }

    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void subscribeObserver(ReactiveObserver<? super T> observer) {
        dispatch(685978, observer);
    }
}
