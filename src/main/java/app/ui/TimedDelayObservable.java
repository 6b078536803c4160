/*
 * Observable operator that delays the upstream signals by a fixed time on a scheduler. On
 * subscription, dispatchOp wraps the downstream observer in SubscriberWrapper4 and subscribes the
 * upstream with one of two timed observers, chosen by delayError. Both receive the same delay,
 * unit and scheduler.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedDelayObservable<T> extends AbstractSourceObservable<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final boolean delayError;

    public TimedDelayObservable(ObservableSource6<T> observableSource, long j, TimeUnit timeUnit, Scheduler2 scheduler2, boolean z) {
        super(observableSource);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.delayError = z;
    }

    private Object dispatchOp(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        if (i2 != 221) {
            // Codes other than the subscribe case go to the parent's dispatch with the reduced
            // remainder.
            return super.dispatch(i2, objArr);
        }
        // When delayError is true the upstream gets a CountedTimedObserver; otherwise it gets a
        // TimedCompletion. Either one delivers to the wrapped observer, not to the raw one.
        ValueObserver valueObserver = (ValueObserver) objArr[0];
        SubscriberWrapper4 subscriberWrapper4 = new SubscriberWrapper4(valueObserver);
        if (this.delayError) {
            this.source.subscribe(new CountedTimedObserver(subscriberWrapper4, this.delay, this.unit, this.scheduler));
            return null;
        }
        this.source.subscribe(new TimedCompletion(subscriberWrapper4, this.delay, this.unit, this.scheduler));
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatchOp(759473, valueObserver);
    }
}
