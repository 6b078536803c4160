/*
 * Completable that signals its observer after a delay on the given scheduler. subscribeActual
 * passes the observer to dispatchStep, whose handling case wraps it in a DisposableRunnable5. The
 * observer receives that runnable first; the scheduled handle is then stored in it.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelaySubscription extends Observable5 {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    public DelaySubscription(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    private Object dispatchStep(int step, Object... args) {
        int index = step % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 46:
                Object it = args[0];
                CompletableObserver s = (CompletableObserver) it;
                final DisposableRunnable5 runnable = new DisposableRunnable5(s);
                s.onSubscribe(runnable);

                // Scheduling happens after onSubscribe, so the observer already holds the runnable
                // before the runnable can run.
                DisposableHelper.replace(runnable, scheduler.scheduleDirect(runnable, delay, unit));
                return null;

            default:
                // Remainders this class does not handle fall back to Observable5's dispatch.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        dispatchStep(1016464, s);
    }
}
