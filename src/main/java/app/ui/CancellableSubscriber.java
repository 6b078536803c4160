/*
 * Wraps a downstream subscriber for one member of a ThrottleFirstTimed parent, and uses its own
 * AtomicBoolean value as a once-only flag. Completion, error and cancel each try to flip the flag
 * from false to true, so only the first of them removes this subscriber from the parent. Items and
 * requests pass straight through to downstream and upstream. The incoming subscription is stored,
 * and this object is given to downstream as its subscription.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The inherited boolean starts false and becomes true at the first completion, error or cancel.
 */
public final class CancellableSubscriber<T> extends AtomicBoolean implements OnboardingAlertsObserver<T>, FlowSubscription {
    public FlowSubscription upstreamSubscription;
    public final ValueObserver<? super T> downstream;
    public final ThrottleFirstTimed<T> parent;
    public final ObserverSubscriber observerSubscriber;

    public CancellableSubscriber(ValueObserver<? super T> downstream, ThrottleFirstTimed<T> parent,
            ObserverSubscriber observerSubscriber) {
        this.downstream = downstream;
        this.parent = parent;
        this.observerSubscriber = observerSubscriber;
    }

    @Override
    public void onError(Throwable th) {
        dispatchInternal(435627, th);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        dispatchInternal(129831, flowSubscription);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(1133799, t);
    }

    @Override
    public void cancel() {
        dispatchInternal(552059);
    }

    @Override
    public void request(long j) {
        dispatchInternal(743072, j);
    }

    @Override
    public void onComplete() {
        dispatchInternal(398762);
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 7017: {
                Throwable th = (Throwable) objs[0];

                // Only the first terminal event wins. For example, if onComplete runs and then
                // onError arrives, the flag is already true, so the error is reported rather than
                // delivered.
                if ((compareAndSet(false, true))) {
                    this.parent.removeTerminated(this.observerSubscriber);
                    this.downstream.onError(th);
                } else {
                    // An error that arrives after termination is sent to the global reporter
                    // instead of downstream.
                    PenDispatcher.reportThrowable(th);
                }

                break;
            }
            case 7167: {
                // This branch checks no flag, so items that upstream still emits reach downstream
                // even after cancel.
                this.downstream.onNext((T) objs[0]);

                break;
            }
            case 989: {

                // Upstream is cancelled on every call, before the flag check. This needs
                // onSubscribe to have stored a subscription first.
                this.upstreamSubscription.cancel();
                if ((compareAndSet(false, true))) {
                    // Cancellation uses the parent's removeCancelled path, which is separate from
                    // removeTerminated.
                    this.parent.removeCancelled(this.observerSubscriber);
                }

                break;
            }
            case 6890: {
                if ((compareAndSet(false, true))) {
                    this.parent.removeTerminated(this.observerSubscriber);
                    this.downstream.onComplete();
                }

                break;
            }
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription) objs[0];

                // Stores the subscription only when validate accepts the current and incoming
                // pair.
                if ((SubscriptionHelper2.validate(this.upstreamSubscription, flowSubscription))) {
                    this.upstreamSubscription = flowSubscription;
                    // Passing this means downstream's request and cancel calls come back through
                    // this class.
                    this.downstream.onSubscribe(this);
                }

                break;
            }
            case 8312: {
                // Unboxes the requested amount and passes it to upstream unchanged.
                long longValue = (Long) objs[0];

                this.upstreamSubscription.request(longValue);

                break;
            }
            default:
                return null;

        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }
}
