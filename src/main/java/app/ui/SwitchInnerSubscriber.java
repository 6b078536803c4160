/*
 * Subscribes to an inner source for a FlatMapOperator parent and keeps its FlowSubscription in the
 * inherited AtomicReference. Every callback passes into dispatchEvent. Its branches store the
 * subscription once, or cancel it and report innerComplete when an item arrives, or report
 * innerComplete on completion. An error goes to the parent's downstream when disposing the parent
 * succeeds, and to PenDispatcher.reportThrowable otherwise.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchInnerSubscriber<T, U> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<Object> {
    /**
     * Needed because AtomicReference is Serializable.
     */
    public static final long serialVersionUID = 8663801314800248617L;
    public final FlatMapOperator<T, U> parent;

    public SwitchInnerSubscriber(FlatMapOperator<T, U> parent) {
        this.parent = parent;
    }

    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7167:
                Object childItem = (Object) args[0];
                ((FlowSubscription) get()).cancel();
                this.parent.innerComplete();
                return null;
            case 7017:
                Throwable throwable = (Throwable) args[0];
                FlatMapOperator<T, U> flatMapOperator = this.parent;
                // When dispose returns false, the error does not go downstream; it goes to
                // PenDispatcher.reportThrowable instead.
                if (DisposableHelper.dispose(flatMapOperator)) {
                    flatMapOperator.downstream.onError(throwable);
                    return null;
                }
                PenDispatcher.reportThrowable(throwable);
                return null;
            case 6890:
                this.parent.innerComplete();
                return null;
            case 7371:
                SubscriptionHelper2.setOnce(this, (FlowSubscription) args[0], Long.MAX_VALUE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchEvent(93093, s);
    }

    @Override
    public void onNext(Object t) {
        dispatchEvent(545991, t);
    }

    @Override
    public void onError(Throwable x) {
        dispatchEvent(496857, x);
    }

    @Override
    public void onComplete() {
        dispatchEvent(472238);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
