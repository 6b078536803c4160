/*
 * Inner observer for one source feeding a ParentSubscriber. It keeps its own upstream handle in
 * the inherited reference and hands each success value to the parent. On error it records the
 * throwable in the parent's shared error container, then decides whether to stop the whole merge
 * or continue.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableMaybeObserver extends AtomicReference implements SingleCallback, SubscriptionHandle {
    public static final long serialVersionUID = -502562646270949838L;
    public final ParentSubscriber parent;

    public DisposableMaybeObserver(ParentSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        DisposableHelper.setOnce(this, subscriptionHandle);
    }

    @Override
    public void onSuccess(Object value) {
        this.parent.innerNext(this, value);
    }

    @Override
    public void onError(Throwable e) {
        ParentSubscriber parent = this.parent;
        // Removing itself first keeps the parent's set from holding an observer that has already
        // finished.
        parent.set.delete(this);
        if (ExceptionHelper2.addThrowable(parent.errors, e)) {
            // Without delayErrors, the first error cancels upstream and disposes all siblings.
            // With it, a bounded parent requests one more item because this slot is now free.
            if (!parent.delayErrors) {
                parent.upstream.cancel();
                parent.set.dispose();
            } else if (parent.maxConcurrency != Integer.MAX_VALUE) {
                parent.upstream.request(1L);
            }
            // The count drops before drain so the drain loop sees this source as finished.
            parent.active.decrementAndGet();
            parent.drain();
        } else {
            // The error could not be recorded, so hand it to the global handler.
            PenDispatcher.reportThrowable(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((SubscriptionHandle) get());
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
