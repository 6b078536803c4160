/*
 * Runs a delegate no earlier than an absolute time read from the worker's clock, and skips it if
 * the worker has been disposed. run checks disposal, sleeps on the calling thread until execTime,
 * then checks disposal again before calling the delegate.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable delegate;
    public final long execTime;
    public final SchedulerWorker worker;

    public DelayedRunnable(Runnable runnable, SchedulerWorker schedulerWorker, long j) {
        this.delegate = runnable;
        this.worker = schedulerWorker;
        this.execTime = j;
    }

    @Override
    public void run() {
        if (!this.worker.disposed) {
            long now = this.worker.now(TimeUnit.MILLISECONDS);
            if (this.execTime > now) {
                try {
                    Thread.sleep(this.execTime - now);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, reports the exception, and drops the task
                    // without running it.
                    Thread.currentThread().interrupt();
                    PenDispatcher.reportThrowable(e);
                    return;
                }
            }
            if (!this.worker.disposed) {
                this.delegate.run();
            }
        }
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 8465:
                run();
                return null;
            default:
                return null;
        }
    }
}
