/*
 * Adds a pending counter to a timed sampling subscriber, and downstream completes only when that
 * counter reaches zero. The counter starts at one. One dispatch case emits and then decrements.
 * Another case increments, and only if that raised the count from one to two does it emit and
 * decrement again. Codes this class does not handle go to the parent's dispatch.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountedTimedObserver<T> extends TimedSampleSubscriber<T> {
    /**
     * Starts at 1, and downstream.onComplete runs only on the decrement that brings it to 0.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(1);

    public CountedTimedObserver(ValueObserver<? super T> observer, long period, TimeUnit unit, Scheduler2 scheduler) {
        super(observer, period, unit, scheduler);
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        int key = i % (RandomSource.nextInt3() ^ 0xBE4E639F);
        switch (key) {
            case 1:
                emit();
                if (pendingCount.decrementAndGet() == 0) {
                    downstream.onComplete();
                }
                break;
            case 8465:
                // Only a caller that moves the count from 1 to 2 emits here; for any other result
                // the case breaks without decrementing.
                if (pendingCount.incrementAndGet() == 2) {
                    emit();
                    if (pendingCount.decrementAndGet() == 0) {
                        downstream.onComplete();
                        break;
                    }
                }
                break;
            default:
                // The parent receives the reduced key, not the original argument.
                return super.dispatch(key, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public void run() {
        dispatchLocal(216647);
    }

    @Override
    public void tick() {
        dispatchLocal(734761);
    }
}
