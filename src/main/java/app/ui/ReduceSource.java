/*
 * Reduces an ObservableSource6 with a ValueCombiner2: subscribeActual subscribes a new
 * ReduceSubscriber2, holding the given observer and the combiner, to the upstream source. Each
 * subscription therefore gets its own ReduceSubscriber2. Ids not handled here go, already reduced,
 * to AbstractOperator2.dispatch.
 */
package app.ui;

public final class ReduceSource<T> extends AbstractOperator2<T, T> {
    public final ValueCombiner2<T, T, T> combiner;

    public ReduceSource(ObservableSource6<T> source, ValueCombiner2<T, T, T> combiner) {
        super(source);
        this.combiner = combiner;
    }

    private Object handle(int id, Object... args) {
        // ids are reduced modulo a key supplied at run time
        int reduced = id % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 221:
                ValueObserver<? super T> observer = (ValueObserver<? super T>) args[0];
                // A fresh subscriber is created on each call, so separate subscriptions do not
                // share a subscriber object.
                source.subscribe(new ReduceSubscriber2<T>(observer, combiner));
                return null;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handle(event, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handle(12467, observer);
    }
}
