/*
 * A CompletableObserver that passes one terminal event to downstream and also acts as the handle
 * that cancels both its own upstream and an inner observer built around it. Every entry point
 * calls dispatch, which picks a case by taking code modulo a value mixed from RandomSource. The
 * done flag is claimed by compare-and-set, so only the first of dispose, completion or error takes
 * effect. The object's own AtomicReference value holds the upstream handle that dispose releases.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver3 extends AtomicReference<SubscriptionHandle>
        implements CompletableObserver, SubscriptionHandle {
    /**
     * Changes from false to true once, on the first terminal event or disposal; the case that
     * reads it reports it as the disposed state.
     */
    public final AtomicBoolean done;
    public final CompletableObserver downstream;
    public final InnerObserver2 inner;


    public Object dispatch(int code, Object... obj) {

        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 1705:

                if (done.compareAndSet(false, true)) {
                    // Releases both this observer's upstream handle and the inner observer, so
                    // neither source keeps running after disposal.
                    DisposableHelper.dispose(this);
                    DisposableHelper.dispose(this.inner);
                }

                return null;

            case 7372:

                SubscriptionHandle p1 = (SubscriptionHandle) obj[0];
                // The upstream handle is stored in this object's own reference slot through
                // DisposableHelper.setOnce.
                DisposableHelper.setOnce(this, p1);
                return null;

            case 6890:

                if (done.compareAndSet(false, true)) {
                    DisposableHelper.dispose(AtomicDisposableObserver3.this.inner);
                    // Releases the inner observer before downstream hears of completion, so it
                    // cannot deliver after the terminal event.
                    downstream.onComplete();
                }

            return null;

            case 7017:

                Throwable e = (Throwable) obj[0];

                if (done.compareAndSet(false, true)) {
                    DisposableHelper.dispose(AtomicDisposableObserver3.this.inner);
                    downstream.onError(e);
                } else {
                    // An error that arrives after done is already set cannot reach downstream, so
                    // it goes to the global reporter rather than being silently lost.
                    PenDispatcher.reportThrowable(e);
                }

                return null;

            case 5967:
                return done.get();

        }

        return null;
    }

    @Override
    public void dispose() {
        dispatch(956893);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatch(557037);
    }

    @Override
    public void onComplete() {
        dispatch(1219244);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(533595, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(203308, d);
    }

    public Object dispatchEntry(int code, Object... obj) {
        return dispatch(code, obj);
    }

    public AtomicDisposableObserver3(CompletableObserver downstream) {
        this.downstream = downstream;
        this.inner = new InnerObserver2(this);
        this.done = new AtomicBoolean();
    }

}
