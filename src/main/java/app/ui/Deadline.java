/*
 * A Condition that becomes satisfied once a fixed duration has passed since it was first checked.
 * The duration is converted to nanoseconds up front, and the expiry is fixed lazily on the first
 * dispatched isSatisfied call.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class Deadline implements Condition {

    /**
     * -1 marks that no check has happened yet; any negative value starts the clock on the next
     * check.
     */
    public long expiryNanos = -1;

    public final long durationNanos;

    public Deadline(final long duration) {
        this(duration, TimeUnit.SECONDS);
    }

    public Deadline(final long duration, final TimeUnit unit) {
        // Only negative durations are rejected; zero gives a deadline that is already met on its
        // first check.
        if (duration < 0) {
            throw new NumberIsTooSmallException(duration, 0, true);
        }
        durationNanos = unit.toNanos(duration);
    }

    private Object dispatchIsSatisfied(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10726: {
                SelectionRequest request = (SelectionRequest) args[0];
                // The deadline starts counting at the first check
                if (expiryNanos < 0L) {
                    final long now = System.nanoTime();
                    // (now | d) + (now & d) equals now + d: now = 5 and d = 3 give 7 + 1 = 8.
                    expiryNanos = now | durationNanos;
                    expiryNanos += now & durationNanos;
                }
                return System.nanoTime() >= expiryNanos;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean isSatisfied(SelectionRequest request) {
        return (Boolean) dispatchIsSatisfied(1039390, request);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchIsSatisfied(code, args);
    }
}
