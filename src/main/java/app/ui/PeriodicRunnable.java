/*
 * Re-runs a task at a fixed rate by rescheduling itself on a SchedulerWorker after each run, and
 * stores each new schedule's handle in disposable. Run times follow a grid of phase plus a
 * multiple of period. When the clock jumps outside the drift tolerance, a new grid is started from
 * the current time.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public final class PeriodicRunnable implements Runnable, RunnableSupplier {

    @NonNull
    public final Runnable task;
    @NonNull
    public final DisposableReference3 disposable;

    public final SchedulerWorker scheduler;
    public final long period;
    public long lastRun;
    public long phase;
    public long mPeriodCount;

    public PeriodicRunnable(SchedulerWorker scheduler, long firstRunAt, Runnable task, long lastRun,
            DisposableReference3 disposable, long period) {
        this.scheduler = scheduler;
        this.task = task;
        this.disposable = disposable;
        this.period = period;
        this.lastRun = lastRun;
        this.phase = firstRunAt;
    }

    private Object dispatchCall(int methodId, Object... args) {
        // the call id is reduced modulo a key computed at runtime
        int actualId = methodId % (0xbe4e639f ^ DispatchSeed.seed());
        switch (actualId) {
            case 8465: {
                run0();
                return null;
            }
            case 12038: {
                return task;
            }
        }
        return null;
    }

    @Override
    public void run() {
        dispatchCall(179909);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }
    private void run0() {
        task.run();
        // Once the handle is disposed, the chain stops after this run.
        if(!disposable.isDisposed()) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            long now = scheduler.now(unit);
            long tolerance = Scheduler2.CLOCK_DRIFT_TOLERANCE_NANOSECONDS;
            long nextRun;
            // stay on the fixed-rate grid unless the clock moved outside the tolerated drift
            if (now + tolerance >= lastRun && now < lastRun + period + tolerance) {
                nextRun = phase + (++mPeriodCount) * period;
            } else {
                // restart the grid from the current time
                nextRun = now + period;
                // Continuing that example, nextRun 600 and count 3 give phase 300, so the
                // following run lands at 300 + 4·100 = 700.
                phase = nextRun - period * (++mPeriodCount);
            }
            lastRun = now;
            DisposableHelper.replace(disposable, scheduler.schedule(this, nextRun - now, unit));
        }
    }
    @Override
    public Runnable getRunnable() {
        return (Runnable) dispatchCall(1187654);
    }
}
