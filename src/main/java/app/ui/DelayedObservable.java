/*
 * Emits a single Long to one observer after a fixed delay measured on the given scheduler.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends ActionConfig<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public DelayedObservable(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super Long> observer) {
        DelayedSingleEmitter emitter = new DelayedSingleEmitter(observer);
        // The observer receives the emitter before any work is scheduled, so it can dispose the
        // wait before the delay starts.
        observer.onSubscribe(emitter);
        // The handle of the scheduled task is stored in the emitter, so disposing the emitter can
        // also reach the pending task.
        DisposableHelper.replace(emitter, this.scheduler.scheduleDirect(emitter, this.delay, this.unit));
    }

}
