/*
 * Runs a per-subscriber Counter task on a timer: the first run comes after initialDelay, then one
 * every period, measured in unit, on the given scheduler. subscribeActual and dispatch share
 * dispatchSubscribe, and keys it does not match go to the superclass.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class IntervalObservable2 extends ObservableSource6<Long> {
    public final long initialDelay;
    public final long period;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public IntervalObservable2(long j, long j2, TimeUnit timeUnit, Scheduler2 scheduler2) {
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
    }

    private Object dispatchSubscribe(int i, Object... objectArr) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (nextInt3) {
            case 221: {
                ValueObserver observer = (ValueObserver) objectArr[0];
                Counter counter = new Counter(observer);
                // onSubscribe is called before any scheduling, so the observer already holds the
                // Counter as its handle before the first run can fire.
                observer.onSubscribe(counter);
                Scheduler2 scheduler2 = this.scheduler;
                // A PeriodicScheduler gets its own Worker, which the counter keeps as its
                // resource. Any other scheduler schedules directly, and the counter keeps the
                // handle that call returns.
                if (scheduler2 instanceof PeriodicScheduler) {
                    Worker worker = scheduler2.createWorker();
                    counter.setResource(worker);
                    worker.schedulePeriodically(counter, this.initialDelay, this.period, this.unit);
                } else {
                    counter.setResource(scheduler2.schedulePeriodicallyDirect(counter, this.initialDelay, this.period, this.unit));
                }
                return null;
            }
            default:
                return super.dispatch(nextInt3, objectArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return dispatchSubscribe(i, objectArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super Long> source) {
        dispatchSubscribe(1139099, source);
    }
}
