/*
 * Per-subscriber handle that links one downstream ValueObserver to a shared CachedValue. A request
 * records demand in the requested counter, then drains the cache and reschedules this handle on
 * the cache's buffer. cancel and dispose detach the handle from the cache and drain again. The
 * object's own long value is a state word in which Long.MIN_VALUE marks the handle as disposed.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class DebounceSubscriber<T> extends AtomicLong implements FlowSubscription, SubscriptionHandle {
    public final CachedValue<T> cache;
    public final ValueObserver<? super T> downstream;
    public boolean pending;
    public final AtomicLong requested = new AtomicLong();
    public Object upstream;
    public boolean active;

    public DebounceSubscriber(CachedValue<T> parent, ValueObserver<? super T> actual) {
        this.cache = parent;
        this.downstream = actual;
    }

    @Override // app.ui.FlowSubscription
    public void request(long n) {
        // The request goes ahead only when n passes validation and addCapped on this handle does
        // not return Long.MIN_VALUE, the value that dispose stores.
        if (SubscriptionHelper2.validate(n) && TrendTooltipScreensKt.addCapped(this, n) != Long.MIN_VALUE) {
            SaturatingLongMath.addRequested(this.requested, n);
            this.cache.drain();
            this.cache.buffer.reschedule(this);
        }
    }

    @Override // app.ui.FlowSubscription
    public void cancel() {
        dispose();
    }

    @Override // app.ui.SubscriptionHandle
    public void dispose() {
        // getAndSet lets only the first dispose remove, drain and clear upstream; later calls read
        // MIN_VALUE and do nothing.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.cache.remove(this);
            this.cache.drain();
            this.upstream = null;
        }
    }

    @Override // app.ui.SubscriptionHandle
    public boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }
}
