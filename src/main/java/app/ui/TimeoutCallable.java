/*
 * Defers a bounded, timed take from a TimedSource. The constructor captures the size limit, wait
 * time, unit and scheduler. call passes all four unchanged to source.takeWithTimeout through
 * invokeInternal under a fixed key, and unmatched selectors return null.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimeoutCallable<T> implements Callable {
    public final TimedSource<T> source;
    public final int maxSizeBytes;
    /**
     * This value is passed together with unit, so unit sets its scale whatever the field name
     * says.
     */
    public final long maxWaitTimeSeconds;
    public final TimeUnit unit;
    public final WorkScheduler timeoutScheduler;

    public TimeoutCallable(TimedSource<T> source, int maxSizeBytes, long maxWaitTimeSeconds, TimeUnit unit,
            WorkScheduler timeoutScheduler) {
        this.source = source;
        this.maxSizeBytes = maxSizeBytes;
        this.maxWaitTimeSeconds = maxWaitTimeSeconds;
        this.unit = unit;
        this.timeoutScheduler = timeoutScheduler;
    }

    private Object invokeInternal(int key, Object... args) {
        int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 970:
                return source.takeWithTimeout(maxSizeBytes, maxWaitTimeSeconds, unit, timeoutScheduler);
        }
        return null;
    }

    @Override
    public Object call() {
        return invokeInternal(760222);
    }

    public Object dispatch(int key, Object... args) {
        return invokeInternal(key, args);
    }

}
