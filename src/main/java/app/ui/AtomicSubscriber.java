/*
 * Passes a completable signal on to a single-value callback. Each public callback sends a fixed
 * selector to dispatchInternal, which reduces it modulo a value mixed with RandomSource.nextInt3()
 * and runs the matching case. The cases dispose the held handle, report whether it is disposed,
 * subscribe the source, forward an error, or store the upstream handle once and announce this
 * object downstream. The inherited atomic reference holds the current upstream handle.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscriber<T> extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle {
    @Override
    public void dispose() {
        dispatchInternal(50689);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchInternal(691743);
    }

    @Override
    public void onComplete() {
        dispatchInternal(178334);
    }

    @Override
    public void onError(Throwable err) {
        dispatchInternal(264183, err);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(350260, d);
    }

    public static final long serialVersionUID = -8565274649390031272L;
    public final SingleCallback<? super T> downstream;

    public final SubscribableSource2<T> source;

    public AtomicSubscriber(SingleCallback<? super T> actual, SubscribableSource2<T> source) {
        this.downstream = actual;
        this.source = source;
    }

    /**
     * Selectors with no matching case fall through to the final null return; only the isDisposed
     * case returns a value.
     */
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1705:
            DisposableHelper.dispose(this);
            break;
        case 5967:
            return DisposableHelper.isDisposed((SubscriptionHandle) get());
        case 6890:
            // The new observer receives both this and downstream, so its result goes straight to
            // downstream while staying tied to this disposable.
            source.subscribe(new ResourceObserver<>(this, downstream));
            break;
        case 7017:
            Throwable err = (Throwable) args[0];
            downstream.onError(err);
            break;
        case 7372:
            SubscriptionHandle d = (SubscriptionHandle) args[0];
            // Downstream hears of the subscription only when setOnce accepts d into this
            // reference.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
            break;
        }
        return null; }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
