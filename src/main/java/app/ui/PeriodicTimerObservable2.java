/*
 * Observable of Long values that counts from start toward end on a periodic schedule. On each
 * subscription it hands the observer a LongRangeSubscription, then schedules that subscription to
 * run after initialDelay and every period on the given scheduler. The scheduled handle is kept as
 * the subscription's resource.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerObservable2 extends ObservableSource6<Long> {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final long start;
    public final long end;

    /**
     * The arguments come in a different order from the fields: start and end first, then the
     * timing values.
     */
    public PeriodicTimerObservable2(long start, long end, long initialDelay, long period, TimeUnit timeUnit, Scheduler2 scheduler2) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.start = start;
        this.end = end;
    }

    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
        if (op != 221) {
            return super.dispatch(op, objArr);
        }
        ValueObserver observer = (ValueObserver) objArr[0];
        LongRangeSubscription longRangeSubscription = new LongRangeSubscription(observer, this.start, this.end);
        // The observer holds its subscription before the first scheduled run is set up.
        observer.onSubscribe(longRangeSubscription);
        Scheduler2 scheduler2 = this.scheduler;
        // A WorkerScheduler gets a dedicated worker, stored as the resource; other schedulers
        // schedule directly, and the returned handle is stored instead.
        if (scheduler2 instanceof WorkerScheduler) {
            Worker worker = scheduler2.createWorker();
            longRangeSubscription.setResource(worker);
            worker.schedulePeriodically(longRangeSubscription, this.initialDelay, this.period, this.unit);
        } else {
            longRangeSubscription.setResource(scheduler2.schedulePeriodicallyDirect(longRangeSubscription, this.initialDelay, this.period, this.unit));
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }

    @Override // app.ui.ObservableSource6
    public void subscribeActual(ValueObserver<? super Long> valueObserver) {
        perform(551291, valueObserver);
    }
}
