/*
 * Wraps a source so that each subscriber gets three lifecycle callbacks: a consumer for the
 * subscription, a long acceptor for requests and a task for disposal. subscribeActual goes through
 * handle, which subscribes the source with a CallbackSubscriber carrying the observer and all
 * three callbacks.
 */
package app.ui;

public final class DoOnLifecycleObservable2<T> extends AbstractOperator2<T, T> {

    public final Consumer2<? super FlowSubscription> onSubscribe;

    public final LongAcceptor onRequest;

    public final Task2 onDispose;

    public DoOnLifecycleObservable2(ObservableSource6<T> source, Consumer2<? super FlowSubscription> onSubscribe, LongAcceptor onRequest, Task2 onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onRequest = onRequest;
        this.onDispose = onDispose;
    }

    private Object handle(int address, Object... args) {
        // Remainder 221 performs the subscription. Any other remainder is passed on to the
        // parent's dispatch.
        int reduced = address % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221: {
                ValueObserver<? super T> t = (ValueObserver<? super T>) args[0];
                source.subscribe(new CallbackSubscriber<>(t, onSubscribe, onRequest, onDispose));
                return null;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handle(379847, observer);
    }
}
