/*
 * Adapts a completable source into an observable stream. On subscription it wraps the downstream
 * observer in a ForwardingSubscriber3 and subscribes that wrapper to the source. subscribeTo sends
 * a fixed code through dispatch: a reduced code of 221 performs the subscription, and other codes
 * go to the superclass.
 */
package app.ui;

public final class DeferredObservable<T> extends ObservableSource6<T> {

    public final CompletableSource source;

    public DeferredObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeTo(ValueObserver<? super T> downstream) {
        dispatch(183911, downstream);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    public Object dispatch(int opCode, Object... nextParams) {
        int code = opCode % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 221:
                {
                    ValueObserver downstream = (ValueObserver) nextParams[0];
                    // A new wrapper is made for every subscription, so each observer gets its own
                    // link to the source.
                    ForwardingSubscriber3 subscriber = new ForwardingSubscriber3<>(downstream);
                    this.source.subscribe(subscriber);
                    return null;
                }
            default:
                return super.dispatch(code, nextParams);
        }
    }

    public Object dispatchOp(int opCode, Object... nextParams) {
        return dispatch(opCode, nextParams);
    }

}
