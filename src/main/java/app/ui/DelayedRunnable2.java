/*
 * Holds a runnable with its delay and time unit, and when scheduled on a worker submits it wrapped
 * together with a completion observer. Both scheduleOn and dispatch go through runCase, which
 * reduces the key modulo a value from RandomSource.nextInt3(). Reduced keys it does not handle go
 * to AtomicDisposable4's dispatch, which receives the reduced value rather than the original key.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class DelayedRunnable2
extends AtomicDisposable4 {
    public final Runnable runnable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedRunnable2(Runnable runnable, long delay, TimeUnit unit) {
        this.runnable = runnable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.runCase(n, args);
    }

    @Override
    public SubscriptionHandle scheduleOn(final SchedulerWorker scheduler, final CompletableObserver completableObserver) {
        return (SubscriptionHandle)this.runCase(930698, scheduler, completableObserver);
    }

    private Object runCase(int n, Object ... args) {
        int command = n % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (command) {
            default: {
                return super.dispatch(command, args);
            }
            case 2: {
                SchedulerWorker scheduler = (SchedulerWorker)args[0];
                CompletableObserver completableObserver = (CompletableObserver)args[1];
                // The runnable is wrapped in a CompletingRunnable with the observer, and the
                // handle the worker returns is what scheduleOn hands back.
                return scheduler.schedule(new CompletingRunnable(this.runnable, completableObserver), this.delay, this.unit);
            }
        }
    }
}
