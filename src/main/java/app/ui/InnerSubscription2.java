/*
 * Per-subscriber handle registered with a BufferParent. It starts from the parent's buffer node as
 * it was at construction and records its own pending and emitted counts. dispose marks it
 * cancelled and removes it from the parent.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class InnerSubscription2<T> extends AtomicInteger implements SubscriptionHandle {

    public final ReactiveObserver<? super T> downstream;

    public final BufferParent<T> parent;

    public ArrayNode<T> buffer;

    public int pending;

    public long emitted;

    public volatile boolean cancelled;

    public InnerSubscription2(ReactiveObserver<? super T> downstream, BufferParent<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
        // The buffer is captured now, so later changes to parent.buffer are not seen through this
        // field.
        this.buffer = parent.buffer;
    }

    @Override
    public void dispose() {
        // Once cancelled is true, further dispose calls skip removeInner.
        if (!cancelled) {
            cancelled = true;
            parent.removeInner(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}
