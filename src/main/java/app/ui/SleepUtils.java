/*
 * Sleeps for a whole Duration, including its sub-millisecond part, and sleeps again until the
 * deadline has passed.
 */
package app.ui;

import java.time.Duration;
import java.time.Instant;

public final class SleepUtils {

    public static int getNanosOfMilli(final Duration duration) {
        return duration.getNano() % 1000000;
    }

    public static void sleep(Duration duration) throws InterruptedException {
        final Instant until = Instant.now().plus(duration);
        do {
            // Example: 1.5 ms gives toMillis 1 and getNano 1500000, so the sleep is 1 ms plus
            // 500000 ns; a negative duration makes Thread.sleep throw IllegalArgumentException.
            Thread.sleep(duration.toMillis(), getNanosOfMilli(duration));
            // The remaining time is recomputed from the fixed deadline, so an early wake-up leads
            // to another sleep, and a remaining time of exactly zero still runs one more.
            duration = Duration.between(Instant.now(), until);
        } while (!duration.isNegative());
    }

}
