/*
 * Per-subscriber handle on a shared ParentQueue. The AtomicLong value counts requested items, and
 * Long.MIN_VALUE marks the handle as cancelled. Both request and cancel finish by running the
 * parent's drain loop so that it reacts to the change.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class InnerSubscription<T> extends AtomicLong implements FlowSubscription {

    public long requested;

    public final ValueObserver<? super T> subscriber;

    public final ParentQueue<T> parent;

    public InnerSubscription(ValueObserver<? super T> subscriber, ParentQueue<T> parent) {
        this.subscriber = subscriber;
        this.parent = parent;
    }

    @Override
    public void request(long value) {
        // The amount is recorded through RequestHelper before draining, so the drain sees the new
        // demand.
        RequestHelper.emitRequest(this, value);
        parent.drainLoop();
    }

    @Override
    public void cancel() {
        // getAndSet makes cancellation take effect once: removal and the extra drain run only for
        // the first call, even if several threads cancel at the same time.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            parent.removeInner(this);
            parent.drainLoop();
        }
    }

    public boolean isCancelled() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                return isCancelled();
            case 989:
                cancel();
                return null;
            case 8312:
                request((Long) args[0]);
                return null;
            default:
                return null;
        }
    }
}
