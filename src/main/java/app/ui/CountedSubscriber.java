/*
 * Drops the first items an upstream flow emits and passes the rest to a ValueObserver, while also
 * acting as the downstream's subscription. Each callback and subscription method sends a fixed
 * code through perform, whose switch uses that code modulo a value mixed from
 * RandomSource.nextInt3(). The remaining field counts down the items still to drop. request and
 * cancel go straight to the upstream FlowSubscription that onSubscribe stores.
 */
package app.ui;

public final class CountedSubscriber<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final ValueObserver<? super T> downstream;
    public long remaining;
    public FlowSubscription upstream;

    private Object perform(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                this.upstream.cancel();
                return null;
            case 6890:
                this.downstream.onComplete();
                return null;
            case 7017:
                this.downstream.onError((Throwable) objArr[0]);
                return null;
            case 7167:
                T t = (T) objArr[0];
                long j = this.remaining;
                // While remaining is nonzero the item is swallowed and the counter drops by one;
                // with remaining 2 and items a, b, c, only c reaches the downstream onNext.
                if (j != 0) {
                    this.remaining = j - 1;
                    return null;
                }
                this.downstream.onNext(t);
                return null;
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    // The drop count is read before onSubscribe and requested up front, so the
                    // upstream sends enough extra items to cover the dropped ones on top of what
                    // the downstream asks for later.
                    long j2 = this.remaining;
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                    flowSubscription.request(j2);
                    return null;
                }
                return null;
            case 8312:
                this.upstream.request(((Long) objArr[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    public CountedSubscriber(ValueObserver<? super T> valueObserver, long j) {
        this.downstream = valueObserver;
        this.remaining = j;
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        perform(56355, flowSubscription);
    }

    @Override
    public final void onNext(T t) {
        perform(1072569, t);
    }

    @Override
    public final void onError(Throwable th) {
        perform(398889, th);
    }

    @Override
    public final void onComplete() {
        perform(913094, new Object[0]);
    }

    @Override
    public final void request(long j) {
        perform(596120, Long.valueOf(j));
    }

    @Override
    public final void cancel() {
        perform(943931, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
