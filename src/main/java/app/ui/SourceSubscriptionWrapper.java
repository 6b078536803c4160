/*
 * Reactive wrapper that subscribes to its upstream source with a subscriber also tied to a second
 * source. subscribeActual passes the downstream observer to dispatch, which wraps it in an
 * InnerSource. It then picks DrainingSubscriber6 or NonDrainingSubscriber according to the drain
 * flag fixed at construction. Codes this class does not handle go to DelegatingWrapper's
 * dispatchOp.
 */
package app.ui;

public final class SourceSubscriptionWrapper<T> extends DelegatingWrapper<T, T> {
    private Object dispatch(int _codes_, Object... args) {
        int code = _codes_ % (RandomSource.nextInt3()^0xbe4e639f);
        switch(code) {
        case 202:
            ReactiveObserver observer = (ReactiveObserver) args[0];
            InnerSource innerSource = new InnerSource<>(observer);
            // Both branches subscribe to the same upstream with the same second source; only the
            // subscriber type differs.
            if (this.drain) {
                this.source.subscribe(new DrainingSubscriber6<>(innerSource, this.other));
            } else {
                this.source.subscribe(new NonDrainingSubscriber<>(innerSource, this.other));
            }
            return null;
        }
        return super.dispatchOp(code, args);
    }
    public final StreamSource<?> other;
    /**
     * Fixed per instance, so every subscription made through this wrapper uses the same subscriber
     * type.
     */
    public final boolean drain;

    public SourceSubscriptionWrapper(StreamSource<T> publisher, StreamSource<?> publisher2, boolean bl) {
        super(publisher);
        this.other = publisher2;
        this.drain = bl;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> object) {
        this.dispatch(967636, (ReactiveObserver<? super T>)object);
    }
    @Override
    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_,args);
    }
}
