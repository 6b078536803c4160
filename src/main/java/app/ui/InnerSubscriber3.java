/*
 * Forwards the items, errors and completion of one inner source to a parent FlowOperator. The
 * class is itself the AtomicReference that holds its upstream handle. Items reach the parent
 * either one at a time through innerNext or, after fusion, through the adopted queue, which
 * parent.drain reads.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber3<T, U> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<U> {
    public final long id;
    public final FlowOperator<T, U> parent;
    /**
     * Volatile, so a drain running on another thread sees the write; it is set on error, on
     * completion or when the answer-1 fusion is adopted.
     */
    public volatile boolean done;
    /**
     * Assigned only when fusion is adopted; otherwise it stays null and items arrive through
     * onNext.
     */
    public volatile ItemQueue<U> queue;
    public int fusionMode;

    public InnerSubscriber3(FlowOperator<T, U> parent, long id) {
        this.id = id;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        invoke(1036036, s);
    }

    // Runs the operation selected by the code
    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017: {
                Throwable t = (Throwable) args[0];
                FlowOperator<T, U> p = this.parent;
                // If the parent accepts the error, it cancels all its sources unless already
                // cancelled, then this subscriber is marked done and drained; otherwise the error
                // goes to PenDispatcher.reportThrowable.
                if (ExceptionHelper2.addError(p.errors, t)) {
                    FlowOperator<T, U> p2 = this.parent;
                    if (!p2.cancelled) {
                        p2.cancelAll();
                    }
                    this.done = true;
                    this.parent.drain();
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                return null;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                // Fusion is attempted only when setOnce accepts this handle.
                if (DisposableHelper.setOnce(this, s)) {
                    if (s instanceof FuseableSubscription) {
                        FuseableQueue qs = (FuseableSubscription) s;
                        int m = qs.requestFusion(7);
                        // On answer 1 the queue is adopted and the subscriber is marked done at
                        // once, then drained; on answer 2 the queue is adopted and later onNext
                        // calls only trigger a drain. Any other answer leaves fusionMode at 0.
                        if (m == 1) {
                            this.fusionMode = m;
                            this.queue = qs;
                            this.done = true;
                            this.parent.drain();
                        } else if (m == 2) {
                            this.fusionMode = m;
                            this.queue = qs;
                        }
                    }
                }
                return null;
            }
            case 7167: {
                U t = (U) args[0];
                // Unfused items go straight to the parent; once fused, the item argument is
                // ignored and only a drain is requested, with the data taken from queue.
                if (this.fusionMode == 0) {
                    this.parent.innerNext(t, this);
                } else {
                    this.parent.drain();
                }
                return null;
            }
            case 6890: {
                this.done = true;
                this.parent.drain();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onNext(U t) {
        invoke(105135, t);
    }

    @Override
    public void onError(Throwable t) {
        invoke(300921, t);
    }

    @Override
    public void onComplete() {
        invoke(374270, new Object[0]);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
