/*
 * Tracks one downstream observer's demand in a SourceBase: request adds validated amounts to the
 * atomic requested counter and notifies the parent, and cancel swaps in Long.MIN_VALUE and
 * notifies the parent.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subscription of one downstream observer to a {@link SourceBase}.
 *
 * @param <T>
 *            the value type
 */
public final class ObserveSubscription<T> extends AtomicInteger implements FlowSubscription {

    public final SourceBase<T> parent;

    public final ValueObserver<? super T> downstream;

    public final AtomicLong requested;

    /**
     * Starts at 0 and is never written in this class.
     */
    public long emitted;

    /**
     * Starts at the parent's head node as it stands when this subscription is constructed.
     */
    public LinkedArrayNode<T> node;

    public int mode;

    public ObserveSubscription(ValueObserver<? super T> downstream, SourceBase<T> parent) {
       this.downstream = downstream;
       this.parent = parent;
        this.node = parent.head;
        this.requested = new AtomicLong();
    }

    // The operation is selected by the code modulo a runtime key.
    private Object handle(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                // Long.MIN_VALUE marks the subscription as cancelled.
                if (requested.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                    // getAndSet is atomic, so of two racing cancel calls only one sees the earlier
                    // value and calls onCancelled.
                    parent.onCancelled(this);
                }
                break;
            case 8312:
                final long n = (long)args[0];
                // Amounts rejected by validate are ignored: the counter stays unchanged and the
                // parent is not notified.
                if (SubscriptionHelper2.validate(n)) {
                    TrendTooltipScreensKt.addRequested(requested, n);
                    parent.onRequested(this);
                }
                break;
        }
        return null;
    }

    @Override
    public void request(long n) {
        handle(1134944, n);
    }

    @Override
    public void cancel() {
        handle(454091);
    }

    @Override
    public Object dispatch(int _method, Object... args) {
        return handle(_method, args);
    }
}
