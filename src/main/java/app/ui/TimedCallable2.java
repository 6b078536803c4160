/*
 * Callable that builds a new SizeTimeBoundReplayBuffer on every call, passing maxAttempts,
 * timeout, unit and scheduler in that order. All four values are fixed at construction, so every
 * buffer it makes gets the same bounds.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallable2<T> implements Callable {
    public final int maxAttempts;
    public final Scheduler2 scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public TimedCallable2(int i, long j, TimeUnit timeUnit, Scheduler2 scheduler2) {
        this.maxAttempts = i;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
    }

    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 970:
                // A fresh buffer is made on each call, so separate callers never share buffer
                // contents.
                return new SizeTimeBoundReplayBuffer<>(this.maxAttempts, this.timeout, this.unit, this.scheduler);
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return dispatch(662254, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
