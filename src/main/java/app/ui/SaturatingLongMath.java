package app.ui;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Request accounting of the bundled reactive copy's backpressured operators: sums and products of
 * request amounts stop at {@link Long#MAX_VALUE} (which stands for "unbounded"). The copy's operators call
 * the same two operations under several names: adding to a plain amount gives the capped sum; adding to
 * a requested counter adds atomically and gives the amount it held before.
 */
public final class SaturatingLongMath {
    private SaturatingLongMath() {
    }

    private static long cappedSum(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    private static long cappedProduct(long a, long b) {
        long product = a * b;
        if (a != 0L && ((a | b) >>> 31) != 0 && product / a != b) {
            return Long.MAX_VALUE;
        }
        return product;
    }

    private static long addToCounter(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, cappedSum(current, n))) {
                return current;
            }
        }
    }

    /** Takes n emitted items off the requested counter (not when unbounded); gives the amount left. */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (update < 0L) {
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }

    public static long multiplyCap(long a, long b) {
        return cappedProduct(a, b);
    }

    public static long saturatedMultiply(long a, long b) {
        return cappedProduct(a, b);
    }

    public static long add(long a, long b) {
        return cappedSum(a, b);
    }

    public static long add(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long addCap(long a, long b) {
        return cappedSum(a, b);
    }

    public static long addCap(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long addCapped(long a, long b) {
        return cappedSum(a, b);
    }

    public static long addCapped(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long addRequested(long a, long b) {
        return cappedSum(a, b);
    }

    public static long addRequested(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long addRequestedLong(long a, long b) {
        return cappedSum(a, b);
    }

    public static long addRequestedLong(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long getAndAddRequest(long a, long b) {
        return cappedSum(a, b);
    }

    public static long getAndAddRequest(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long getAndAddRequested(long a, long b) {
        return cappedSum(a, b);
    }

    public static long getAndAddRequested(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long requested(long a, long b) {
        return cappedSum(a, b);
    }

    public static long requested(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }

    public static long saturatedAdd(long a, long b) {
        return cappedSum(a, b);
    }

    public static long saturatedAdd(AtomicLong requested, long n) {
        return addToCounter(requested, n);
    }
}
