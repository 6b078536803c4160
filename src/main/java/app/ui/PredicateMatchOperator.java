/*
 * Operator with Boolean output: on subscription its branch wraps the downstream observer in a
 * PredicateSubscriber carrying the predicate and subscribes that wrapper to the source. Codes that
 * branch does not handle go to the base operator's dispatch with the reduced value.
 */
package app.ui;

public final class PredicateMatchOperator<T>
extends AbstractOperator2<T, Boolean> {
    public final ItemPredicate<? super T> predicate;

    public PredicateMatchOperator(ObservableSource6<T> ObservableSource6, ItemPredicate<? super T> itemPredicate) {
        super(ObservableSource6);
        this.predicate = itemPredicate;
    }

    private Object dispatchImpl(int n, Object ... args) {
        int n1 = n % (0xbe4e639f ^ DispatchKey.value());
        switch (n1) {
            case 221: {
                ValueObserver ValueObserver = (ValueObserver)((Object)args[0]);
                this.source.subscribe(new PredicateSubscriber<T>(ValueObserver, this.predicate));
                return null;
            }
        }
        return super.dispatch(n1, args);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super Boolean> ValueObserver) {
        this.dispatchImpl(955409, ValueObserver);
    }
}
