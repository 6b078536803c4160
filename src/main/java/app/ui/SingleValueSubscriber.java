/*
 * Turns a flow expected to emit at most one item into a result for a ResultObserver10: one item
 * goes out through onSuccess, no item through onComplete, and a second item or an upstream error
 * through onError. The subscriber callbacks, dispose and isDisposed send fixed codes through
 * perform, whose switch uses the code modulo a value mixed from RandomSource.nextInt3(). The done
 * flag makes the first outcome final, and upstream becomes SubscriptionHelper2.CANCELLED once the
 * outcome is settled.
 */
package app.ui;

public final class SingleValueSubscriber<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    public final ResultObserver10<? super T> downstream;
    public boolean done;
    public FlowSubscription upstream;
    public T value;

    private Object perform(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                this.upstream.cancel();
                // Swapping upstream for the CANCELLED marker is exactly what isDisposed tests, so
                // disposal stays visible afterwards.
                this.upstream = SubscriptionHelper2.CANCELLED;
                break;
            case 5967:
                return Boolean.valueOf(this.upstream == SubscriptionHelper2.CANCELLED);
            case 6890:
                if (!this.done) {
                    this.done = true;
                    this.upstream = SubscriptionHelper2.CANCELLED;
                    // The value field is cleared before delivery so the subscriber no longer holds
                    // the item; a null value means the flow ended without any item.
                    T obj = this.value;
                    this.value = null;
                    if (obj == null) {
                        this.downstream.onComplete();
                        break;
                    }
                    this.downstream.onSuccess(obj);
                    break;
                }
                break;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                // An error that arrives after the outcome is settled cannot reach the downstream a
                // second time, so it goes to PenDispatcher.reportThrowable instead.
                if (this.done) {
                    PenDispatcher.reportThrowable(th);
                    break;
                }
                this.done = true;
                this.upstream = SubscriptionHelper2.CANCELLED;
                this.downstream.onError(th);
                break;
            case 7167:
                T t = (T) objArr[0];
                if (!this.done) {
                    // A second item means the flow was not single: upstream is cancelled and the
                    // downstream gets an IllegalArgumentException whose message comes from
                    // StringCipher.decode with two short values built from CipherSeed.current().
                    if (this.value != null) {
                        this.done = true;
                        this.upstream.cancel();
                        this.upstream = SubscriptionHelper2.CANCELLED;
                        ResultObserver10<? super T> singleObserver2 = this.downstream;
                        int i1;
                        int i2;
                        singleObserver2.onError(new IllegalArgumentException(StringCipher.decode("",
                                (short) (~19654 & (i1 = CipherSeed.current()) | ~i1 & 0x4cc6),
                                (short) (((i2 = CipherSeed.current()) | 0x32e8) & (~i2 | ~13032)))));
                        break;
                    }
                    this.value = t;
                    break;
                }
                break;
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                    // Asks for an unlimited amount rather than one item, so that an extra item
                    // still arrives and can be turned into an error.
                    flowSubscription.request(Long.MAX_VALUE);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public SingleValueSubscriber(ResultObserver10<? super T> singleObserver2) {
        this.downstream = singleObserver2;
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        perform(68601, flowSubscription);
    }

    @Override
    public final void onNext(T t) {
        perform(362301, t);
    }

    @Override
    public final void onError(Throwable th) {
        perform(251937, th);
    }

    @Override
    public final void onComplete() {
        perform(692666, new Object[0]);
    }

    @Override
    public final void dispose() {
        perform(993631, new Object[0]);
    }

    @Override
    public final boolean isDisposed() {
        return ((Boolean) perform(1193829, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
