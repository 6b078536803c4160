/*
 * Connects one downstream observer to an emitter and keeps its outstanding request count in the
 * AtomicLong value, with Long.MIN_VALUE marking cancellation. emit passes a value on only while
 * that count is nonzero. With no requests left, it cancels and reports an error instead of
 * delivering.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class EmitterSubscription<T> extends AtomicLong implements FlowSubscription {

    public static final long serialVersionUID = 3562861878281475070L;

    public final ValueObserver<? super T> downstream;

    public final EmitterBase<T> parent;

    public EmitterSubscription(ValueObserver<? super T> downstream, EmitterBase<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper2.validate(n)) {
            TrendTooltipScreensKt.addCapped(this, n);
        }
    }

    @Override
    public void cancel() {
        // getAndSet makes cancel idempotent, so only the first call removes this subscription from
        // the parent.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            parent.remove(this);
        }
    }

    public void emit(T value) {

        long r = get();
        if (r == Long.MIN_VALUE) {
            return;
        }
        if (r != 0L) {
            downstream.onNext(value);

            AnalyticsScreens.produced(this, 1L);
        } else {
            cancel();
            downstream.onError(new BindingRuntimeException(""));
        }
    }
}
