/*
 * Reads the monotonic elapsed-realtime clock in nanoseconds and converts the gap since an earlier
 * reading into seconds. Both public methods pass a code to a shared static handler, which picks
 * its branch from the remainder against a DispatchKey-derived divisor.
 */
package app.ui;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class NanoClock {
    /**
     * Holds 1e-9, the seconds in one nanosecond, used as a multiplier.
     */
    public static final double NANOS_PER_SECOND = 1.0d / Math.pow(10.0d, 9.0d);

    public static Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x3: {
                long start = (Long)args[0];
                // The elapsed nanoseconds are multiplied by NANOS_PER_SECOND, which is 1e-9, so a
                // 2,000,000,000 ns gap returns 2.0.
                return (SystemClock.elapsedRealtimeNanos() - start) * NANOS_PER_SECOND;
            }
            case 0x4:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return null;
        }
    }

    /**
     * Only the first branch returns a Double, so a successful call takes a start reading from
     * nanoTime and returns the seconds since then, not a unit conversion of the argument.
     */
    public static double nanosToSeconds(long j) {
        return ((Double)handle(0x838CB, Long.valueOf(j))).doubleValue();
    }

    /**
     * Only the second branch returns a Long, so this returns SystemClock.elapsedRealtimeNanos,
     * which keeps counting through deep sleep and ignores wall-clock changes.
     */
    @TargetApi(17)
    public static long nanoTime() {
        return ((Long)handle(0xBC5AE)).longValue();
    }
}
