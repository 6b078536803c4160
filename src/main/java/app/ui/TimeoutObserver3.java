/*
 * PeriodicSubscriber variant whose run and drain go through handle. One case completes the
 * downstream observer, another calls start, and any other remainder falls back to the base class's
 * dispatch, so behaviour not handled here comes from PeriodicSubscriber.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutObserver3<T>
extends PeriodicSubscriber<T> {
    public TimeoutObserver3(ReactiveObserver<? super T> actual, long delay, TimeUnit unit, Scheduler2 worker) {
        super(actual, delay, unit, worker);
    }

    @Override
    public void run() {
        this.handle(584027);
    }

    @Override
    public void drain() {
        this.handle(355135);
    }

    private Object handle(int n, Object ... objectArray) {
        int n2 = n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider());
        switch (n2) {
            case 1: {
                // Completion is signalled straight to downstream, with no value emitted first.
                this.downstream.onComplete();
                break;
            }
            case 8465: {
                this.start();
                break;
            }
            // The reduced code n2, not the original n, is passed upward, so the base dispatcher
            // sees the remainder.
            default: {
                return super.dispatch(n2, objectArray);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
