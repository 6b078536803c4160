/*
 * Relays the events of a single-result source to a ResultObserver10. onSuccess, onError and
 * onSubscribe each pack their argument for handle, whose cases pass the value or error downstream
 * or swap the new handle into the shared AtomicReference through DisposableReferences.replace.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSingleObserver<R> implements SingleCallback<R> {
    public final AtomicReference<SubscriptionHandle> current;
    public final ResultObserver10<? super R> downstream;

    public ResultSingleObserver(AtomicReference<SubscriptionHandle> current, ResultObserver10<? super R> downstream) {
        this.current = current;
        this.downstream = downstream;
    }

    private Object handle(int selector, Object... args) {
        // A remainder with no case returns null and the event is dropped without reaching
        // downstream.
        switch (selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue())) {
            case 7017:
                this.downstream.onError((Throwable) args[0]);
                return null;
            case 7372:
                DisposableReferences.replace(this.current, (SubscriptionHandle) args[0]);
                return null;
            case 7383:
                // The cast to R is unchecked, so a value of the wrong type fails only where
                // downstream uses it.
                this.downstream.onSuccess((R) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(Throwable error) {
        this.handle(533595, new Object[]{error});
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        this.handle(546196, new Object[]{handle});
    }

    @Override
    public void onSuccess(R value) {
        this.handle(68613, new Object[]{value});
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
