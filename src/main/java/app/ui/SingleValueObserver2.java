/*
 * Inner observer for a ConcatMapSubscriber2 parent; it keeps its own subscription handle as this
 * AtomicReference's value. On success it stores the item in the parent, sets the parent's state to
 * 2 and drains. On error it records the throwable in parent.errors, disposes the parent's upstream
 * unless errorMode is END, resets state to 0 and drains. If the error cannot be added, it is
 * reported through PenDispatcher instead.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleValueObserver2<R> extends AtomicReference<SubscriptionHandle>
        implements SingleCallback<R> {

    public static final long SERIAL_ID = -3051469169682093892L;
    public final ConcatMapSubscriber2<?, R> parent;

    public SingleValueObserver2(ConcatMapSubscriber2<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        this.dispatch(301276, d);
    }

    @Override
    public void onSuccess(R t) {
        this.dispatch(840111, t);
    }

    @Override
    public void onError(Throwable e) {
        this.dispatch(80493, e);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7383:
                this.parent.item = args[0];
                // The item is set before the state, and drain is called last, so the drain pass
                // finds both in place.
                this.parent.state = 2;
                this.parent.drain();
                return null;
            case 7017:
                Throwable e = (Throwable) args[0];
                ConcatMapSubscriber2<?, R> p = this.parent;
                // If addThrowable refuses the error, the parent's state is left alone and the
                // error goes to PenDispatcher.reportThrowable.
                if (ExceptionHelper2.addThrowable(p.errors, e)) {
                    if (p.errorMode != ErrorMode.END) {
                        p.upstream.dispose();
                    }
                    p.state = 0;
                    p.drain();
                } else {
                    PenDispatcher.reportThrowable(e);
                }
                return null;
            case 7372:
                // replace swaps the new handle into this AtomicReference.
                DisposableHelper.replace(this, (SubscriptionHandle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
