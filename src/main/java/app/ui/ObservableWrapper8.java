/*
 * Observable whose subscription is delegated to a completable contract. Subscribing wraps the
 * downstream observer together with the secondary source in a FallbackSubscriber and subscribes
 * that wrapper to the contract. Any other index goes to the superclass dispatch.
 */
package app.ui;

public final class ObservableWrapper8<R> extends ObservableSource6<R> {
    public final CompletableSource contract;
    public final Source3<? extends R> source;

    public ObservableWrapper8(CompletableSource contract, Source3<? extends R> source) {
        this.contract = contract;
        this.source = source;
    }

    public Object dispatch(int i, Object... args) {
        Object call = null;
        // The call id is reduced to the operation index
        int index = i % (0xbe4e639f ^ DispatchKey.seed());
        switch (index) {
            case 221:
                ValueObserver<? super R> observer = (ValueObserver) args[0];
                // A new wrapper is made for each subscription, so observers do not share state.
                this.contract.subscribe(new FallbackSubscriber<>(observer, this.source));
                break;
            default:
                // The reduced index is passed on, not the original call id.
                return super.dispatch(index, args);
        }
        return call;
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        dispatch(1053377, observer);
    }
}
