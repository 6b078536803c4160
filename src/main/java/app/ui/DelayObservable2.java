/*
 * Delay operator over an upstream source. Subscribing wraps the observer in a DelayedSubscriber
 * that carries the delay, the unit, a new scheduler worker and the delayError flag, and then
 * subscribes that to source. Keys not handled here go on to AbstractOperator2.dispatch with the
 * reduced index.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayObservable2<T> extends AbstractOperator2<T, T> {
    public final long delay;
    public final boolean delayError;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    @Override
    public void subscribeActual(ValueObserver<? super T> flowSubscriber) {
        dispatchPrivate(183911, flowSubscriber);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 221:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                // Without delayError the observer is wrapped in SubscriberWrapper4. With
                // delayError it is passed as is.
                ValueObserver subscriberWrapper4 = !this.delayError ? new SubscriberWrapper4<>(valueObserver) : valueObserver;
                // A new worker is created for each subscription, so observers do not share one.
                TaskWorker createWorker = this.scheduler.createWorker();
                this.source.subscribe(new DelayedSubscriber<>(subscriberWrapper4, this.delay, this.unit, createWorker, this.delayError));
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    public DelayObservable2(ObservableSource6<T> observableSource6, long j, TimeUnit timeUnit, Scheduler2 scheduler2, boolean z) {
        super(observableSource6);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.delayError = z;
    }
}
