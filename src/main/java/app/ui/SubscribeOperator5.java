/*
 * Operator whose subscription branch subscribes its Observable4 source with a SubscribeSubscriber
 * built from the incoming observer and the other SubscribableSource2. Codes this switch does not
 * match go to DelegatingWrapper's dispatch.
 */
package app.ui;

public final class SubscribeOperator5<T> extends DelegatingWrapper<T, T> {
    public final SubscribableSource2<? extends T> other;

    public SubscribeOperator5(Observable4<T> source, SubscribableSource2<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        handle(306352, observer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        int reduced = code % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 202:
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) params[0];
                source.subscribe(new SubscribeSubscriber<T>(observer, other));
                return null;
            default:
                // The parent receives the already reduced code, not the original one.
                return super.dispatch(reduced, params);

        }
    }
}
