/*
 * Holds a completable source with a delay, time unit, scheduler and delayError flag, and routes
 * subscription through an integer-coded switch. Its branch subscribes the source with a
 * DelayedScheduledTask that wraps the downstream observer together with those four settings.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayObservable extends Observable5 {
    public final long delay;
    public final boolean delayError;
    public final CompletableSource source;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public DelayObservable(CompletableSource source, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        dispatchInternal(1151170, observer);
    }

    @Override
    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 46:
                // A fresh wrapper is built on each pass through this branch, so each subscriber
                // gets its own delayed task rather than a shared one.
                this.source.subscribe(new DelayedScheduledTask((CompletableObserver) arguments[0], this.delay, this.unit, this.scheduler, this.delayError));
                return null;
            default:
                // Codes the switch does not match go to the superclass with the reduced key, not
                // the original code.
                return super.dispatch(key, arguments);
        }
    }
}
