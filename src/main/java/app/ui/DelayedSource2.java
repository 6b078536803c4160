/*
 * Publisher wrapper that subscribes to its upstream source through a RequestLimitedSubscriber
 * built from the downstream observer and the stored delay. subscribeActual and dispatch both go
 * through dispatchCore, which takes the operation code modulo a value mixed with
 * RandomSource.getFlagValue().
 */
package app.ui;

public final class DelayedSource2<T> extends DelegatingWrapper<T, T> {
    
    public final long delay;
    
    private Object dispatchCore(int op, Object... args) {
        // operation codes are reduced by a runtime key before dispatch
        int reducedOp = op % (0xBE4E639F ^ RandomSource.getFlagValue());
        switch (reducedOp) {
            case 202:
                ReactiveObserver<T> s = (ReactiveObserver<T>)args[0];
                    
                // Each subscribeActual call that reaches this case builds a new
                // RequestLimitedSubscriber, so no subscriber is shared between observers.
                source.subscribe(new RequestLimitedSubscriber<T>(s, delay));
                return null;
            default:
                // Any remainder other than 202 goes, already reduced, to
                // DelegatingWrapper.dispatch, so the parent's cases stay reachable.
                return super.dispatch(reducedOp, args);
        }
    }
    
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    public DelayedSource2(Publisher<T> source, long delay) {
        super(source);
        this.delay = delay;
    }
    
    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        dispatchCore(404320, s);
    }
}
