/*
 * Single-value timer source: its branch hands the observer a TimerDisposable, then schedules that
 * timer on the scheduler after the stored delay and unit.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimerObservable2 extends Observable6<Long> {
    public final long delay;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public TimerObservable2(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Long> observer) {
        dispatchInternal(61284, observer);
    }

    @Override
    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 54:
                TimerDisposable timer = new TimerDisposable((SingleCallback) arguments[0]);
                ((SingleCallback) arguments[0]).onSubscribe(timer);
                // Stores the scheduler's handle for the pending task in the timer, so disposing
                // the timer reaches the scheduled work.
                DisposableHelper.replace(timer, this.scheduler.scheduleDirect(timer, this.delay, this.unit));
                return null;
            default:
                return super.dispatch(key, arguments);
        }
    }
}
