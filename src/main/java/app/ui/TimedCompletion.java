/*
 * Extends TimedSampleSubscriber with two dispatch cases, one completing the downstream directly
 * and one calling emitTimeout, and hands every other selector to the superclass dispatch. run and
 * onTimeout each route a fixed selector through it.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedCompletion<T> extends TimedSampleSubscriber<T> {
    public TimedCompletion(ValueObserver<? super T> downstream, long time, TimeUnit unit, Scheduler2 scheduler) {
        super(downstream, time, unit, scheduler);
    }

    public Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 1:
                this.downstream.onComplete();
                return invoke;
            case 8465:
                emitTimeout();
                return invoke;
            default:
                // The remainder, not the original selector, is passed up, so the superclass
                // applies its own modulus to an already reduced value.
                return super.dispatch(nextInt3, args);
        }
    }

    @Override // app.ui.TimedSampleSubscriber
    public void run() {
        dispatch(902423, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // app.ui.TimedSampleSubscriber
    public void onTimeout() {
        dispatch(673531, new Object[0]);
    }
}
