/*
 * Subscribes the upstream source with a FallbackObserver that wraps the downstream observer
 * together with the second source other. subscribeActual passes its observer to handle under a
 * fixed code. Case 221 of the reduced code does the subscription and returns null, and other codes
 * go to the superclass dispatch.
 */
package app.ui;

public final class ConcatObservable<T> extends AbstractOperator2<T, T> {

    /**
     * Set once in the constructor and handed to every FallbackObserver created at subscription.
     */
    public final SubscribableSource2<? extends T> other;
    
    /**
     * Constructs an Observable instance with the given actual OnSubscribe
     * source.
     *
     * @param source the actual OnSubscribe source
     */
    public ConcatObservable(ObservableSource6<T> source, SubscribableSource2<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> s) {
        this.handle(171665, s);
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return this.handle(op, params);
    }

    private Object handle(int op, Object... params) {
        int reducedOp = op % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (reducedOp) {
            case 221:
                ValueObserver observer = (ValueObserver) params[0];
                this.source.subscribe(new FallbackObserver<>(observer, this.other));
                return null;
        }
        return super.dispatch(reducedOp, params);
    }
}
