/*
 * Connects a FlowSubscription upstream to a ValueObserver downstream and gives itself to that
 * downstream as both SubscriptionHandle and FlowSubscription. Each public callback sends a fixed
 * key to dispatchPrivate, which picks a case by the key modulo a value mixed from
 * RandomSource.nextInt3(). The upstream subscription is kept in the subscription field. The
 * inherited AtomicReference holds a separate SubscriptionHandle, and the terminal cases dispose
 * that handle before they signal downstream.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscriber2<T> extends AtomicReference<SubscriptionHandle> implements OnboardingAlertsObserver<T>, SubscriptionHandle, FlowSubscription {
    public static final long SERIAL_VERSION_ID = -8612022020200669122L;
    public final ValueObserver<? super T> downstream;
    public final AtomicReference<FlowSubscription> subscription = new AtomicReference<>();

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchPrivate(263133, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    /**
     * Which case a public method reaches depends on the value RandomSource.nextInt3() returns. An
     * unmatched index returns null and does nothing.
     */
    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                dispose();
                return null;
            case 1705:
                SubscriptionHelper2.cancel(this.subscription);
                DisposableUtils.dispose(this);
                return null;
            // Disposed state comes only from the upstream slot, which reads as disposed once it
            // holds SubscriptionHelper2.CANCELLED.
            case 5967:
                return Boolean.valueOf(this.subscription.get() == SubscriptionHelper2.CANCELLED);
            case 6890:
                DisposableUtils.dispose(this);
                this.downstream.onComplete();
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                DisposableUtils.dispose(this);
                this.downstream.onError(th);
                return null;
            case 7167:
                Object obj = objArr[0];
                this.downstream.onNext((T) obj);
                return null;
            // setOnce lets only the first upstream subscription through, and only that one
            // triggers downstream.onSubscribe, with this object as the handle.
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                if (SubscriptionHelper2.setOnce(this.subscription, flowSubscription)) {
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            // The amount goes upstream only when SubscriptionHelper2.validate accepts it.
            // Otherwise nothing is requested.
            case 8312:
                long longValue = ((Long) objArr[0]).longValue();
                if (SubscriptionHelper2.validate(longValue)) {
                    this.subscription.get().request(longValue);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void cancel() {
        dispatchPrivate(307139, new Object[0]);
    }

    public AtomicSubscriber2(ValueObserver<? super T> flowSubscriber) {
        this.downstream = flowSubscriber;
    }

    @Override
    public void dispose() {
        dispatchPrivate(173149, new Object[0]);
    }

    @Override
    public void onComplete() {
        dispatchPrivate(1194752, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatchPrivate(153969, th);
    }

    @Override
    public void onNext(T t) {
        dispatchPrivate(80643, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        dispatchPrivate(227799, flowSubscription);
    }

    @Override
    public void request(long j) {
        dispatchPrivate(106280, Long.valueOf(j));
    }
}
