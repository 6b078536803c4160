/*
 * Wraps each upstream item in a TimedValue holding the time since the previous item, or since
 * subscription for the first item. The time is read from the scheduler's clock in the given unit.
 * Errors, completion, request and cancel pass straight through. The object also serves as the
 * downstream's subscription, so the downstream's request and cancel reach the upstream.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalSubscriber<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final ValueObserver<? super TimedValue<T>> downstream;

    public final Scheduler2 scheduler;

    public final TimeUnit unit;

    public FlowSubscription upstream;

    public long lastTime;

    public TimeIntervalSubscriber(ValueObserver<? super TimedValue<T>> actual, TimeUnit unit, Scheduler2 scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        // The baseline time is taken before the downstream is told of the subscription, so the
        // first item's delta counts from subscription. A subscription rejected by validate is
        // ignored.
        if (SubscriptionHelper2.validate(this.upstream, s)) {
            this.lastTime = scheduler.now(unit);
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {

        // Example: subscribed at 100 ms with items at 250 and 400 gives deltas of 150 and 150.
        long now = scheduler.now(unit);
        long last = lastTime;
        lastTime = now;

        long delta = now - last;

        downstream.onNext(new TimedValue<T>(t, delta, unit));
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        // request and cancel rely on onSubscribe having set upstream; before that, upstream is
        // null.
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    // Routes an operation code to the matching method.
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                cancel();
                break;
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) args[0]);
                break;
            case 7167:
                onNext((T) args[0]);
                break;
            case 7371:
                onSubscribe((FlowSubscription) args[0]);
                break;
            case 8312:
                request((Long) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
