/*
 * Inner subscriber of a switch-map style operator. Each instance keeps the index it was created
 * with and acts on a signal only while that index equals parent.activeIndex, so signals from
 * replaced sources are dropped. Items collect in queue and each accepted signal then calls the
 * parent's drain. As an AtomicReference, the object itself holds the upstream SubscriptionHandle,
 * which onSubscribe sets once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber7<T, R> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<R> {
    /**
     * Generation number compared with parent.activeIndex on each signal.
     */
    public final long index;
    public final SwitchMapSubscriber<T, R> parent;
    /**
     * Capacity of the SpscQueue2 created when the upstream does not fuse.
     */
    public final int prefetch;
    /**
     * Set in onSubscribe to either the fused upstream subscription or a new bounded queue.
     */
    public volatile ItemQueue<R> queue;
    /**
     * Set on completion, on an error the parent accepts, or when the fusion request returns 1.
     */
    public volatile boolean done;
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                // A completion from a replaced inner source is ignored and does not trigger drain.
                if (this.index == this.parent.activeIndex) {
                    this.done = true;
                    this.parent.drain();
                }
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                SwitchMapSubscriber<T, R> switchMapSubscriber = this.parent;
                // If this source is stale, or the parent's error holder does not take the error,
                // the error is passed to PenDispatcher.reportThrowable instead.
                if (this.index != switchMapSubscriber.activeIndex || !ExceptionHelper2.addThrowable(switchMapSubscriber.error, th)) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                // Unless errors are delayed, the first error disposes the outer upstream and marks
                // the parent cancelled.
                if (!switchMapSubscriber.delayErrors) {
                    switchMapSubscriber.upstream.dispose();
                    switchMapSubscriber.cancelled = true;
                }
                this.done = true;
                switchMapSubscriber.drain();
                return null;
            case 7167:
                Object obj = objArr[0];
                if (this.index == this.parent.activeIndex) {
                    // A null item is not queued, but drain still runs.
                    if (obj != null) {
                        this.queue.offer((R) obj);
                    }
                    this.parent.drain();
                }
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // setOnce accepts only the first subscription, so a repeated onSubscribe leaves
                // queue unchanged.
                if (DisposableSlots.setOnce(this, subscriptionHandle)) {
                    if (subscriptionHandle instanceof FuseableSubscription) {
                        FusionQueue fuseableSubscription = (FuseableSubscription) subscriptionHandle;
                        int requestFusion = fuseableSubscription.requestFusion(7);
                        // With result 1 the fused subscription becomes the queue and is marked
                        // done right away, then drained; with 2 it becomes the queue without being
                        // marked done.
                        if (requestFusion == 1) {
                            this.queue = fuseableSubscription;
                            this.done = true;
                            this.parent.drain();
                            return null;
                        } else if (requestFusion == 2) {
                            this.queue = fuseableSubscription;
                            return null;
                        }
                    }
                    // Any other fusion result, or a subscription that cannot fuse, falls back to a
                    // queue sized by prefetch.
                    this.queue = new SpscQueue2<>(this.prefetch);
                }
                return null;
            default:
                return null;
        }
    }

    public InnerSubscriber7(SwitchMapSubscriber<T, R> switchMapSubscriber, long j, int i) {
        this.parent = switchMapSubscriber;
        this.index = j;
        this.prefetch = i;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(325768, subscriptionHandle);
    }

    @Override
    public void onNext(R r) {
        handle(717435, r);
    }

    @Override
    public void onError(Throwable th) {
        handle(202953, th);
    }

    @Override
    public void onComplete() {
        handle(239564, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
