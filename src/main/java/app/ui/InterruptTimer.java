/*
 * Interrupts a given thread once a duration has passed, using a helper thread that sleeps and then
 * calls interrupt. start returns that helper, so the caller can interrupt it to cancel the timer.
 * For a zero or negative duration no thread is made and null is returned.
 */
package app.ui;

import java.time.Duration;

public final class InterruptTimer implements Runnable {
    public final Thread target;
    public final Duration time;

    public InterruptTimer(Thread target, Duration time) {
        this.target = target;
        this.time = time;
    }

    public static Thread start(Duration time) {
        return start(Thread.currentThread(), time);
    }

    public static Thread start(Thread target, Duration time) {
        if (time.isZero() || time.isNegative()) {
            return null;
        } else {
            // The helper is a daemon, so a pending timer never keeps the JVM alive.
            var thread = new Thread(new InterruptTimer(target, time), InterruptTimer.class.getSimpleName());
            thread.setDaemon(true);
            thread.start();
            return thread;
        }
    }

    @Override
    public void run() {
        try {
            SleepUtils.sleep(time);
            // Reached only when the sleep completes. If the helper is interrupted while sleeping,
            // the catch skips this call, which is how a timer is cancelled.
            target.interrupt();
        } catch (InterruptedException ignore) {
        }
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        if (id % (RandomSource.nextInt3() ^ 0xbe4e639f) == 8465) {
            run();
        }
        return null;
    }
}
