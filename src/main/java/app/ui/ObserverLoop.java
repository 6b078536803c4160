/*
 * Runs a background loop on one worker thread: each pass hands every registered ExportTask to an
 * ObserverTickConsumer, then sleeps intervalMillis. start prepares the observers, sets running and
 * launches the worker, built by the optional ThreadFactory. stop clears running, interrupts the
 * worker and waits up to one interval for it to end. Both throw IllegalStateException when called
 * in the wrong state, so they must alternate. The copy-on-write list lets the worker iterate while
 * another thread removes observers.
 */
package app.ui;

import java.time.Duration;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Stream;

/** Runs export tasks in background loop. */
public final class ObserverLoop implements Runnable {

    /**
     * Zero-length array used as the toArray target when a collection of observers is copied.
     */
    public static final ExportTask[] EMPTY_OBSERVERS = {};

    public final List<ExportTask> observers = new CopyOnWriteArrayList<>();
    public final long intervalMillis;
    public Thread worker;
    public ThreadFactory threadFactory;
    /**
     * Volatile so the worker thread sees stop() clear the flag without taking the lock.
     */
    public volatile boolean running;

    /**
     * Creates an empty loop with 10-second interval.
     */
    public ObserverLoop() {
        this(10_000L);
    }

    /**
     * Creates an empty loop with specified interval.
     */
    public ObserverLoop(final long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Creates loop with specified interval and observers.
     */
    public ObserverLoop(final long intervalMillis, final Collection<ExportTask> observers) {
        // A null collection is treated as empty; its elements are copied into an array and passed
        // to the varargs constructor.
        this(intervalMillis, Optional.ofNullable(observers).orElse(Collections.emptyList()).toArray(EMPTY_OBSERVERS));
    }

    /**
     * Creates loop with specified interval and observers.
     */
    public ObserverLoop(final long intervalMillis, final ExportTask... observers) {
        this(intervalMillis);
        if (observers != null) {
            // Each element of a non-null array is passed to an InitialObserverConsumer that holds
            // this loop.
            Stream.of(observers).forEach(new InitialObserverConsumer(this));
        }
    }

    /**
     * Removes an observer.
     */
    public void removeObserver(final ExportTask observer) {
        // Null is ignored. Every stored element equal to the argument is removed, not just the
        // first.
        Optional.ofNullable(observer).ifPresent(ob -> this.observers.removeIf(ob::equals));
    }

    /**
     * Sets a custom thread factory.
     */
    public void setThreadFactory(final ThreadFactory factory) {
        synchronized (this) {
            this.threadFactory = factory;
        }
    }

    /**
     * Starts the observer loop.
     */
    public void start() {
        synchronized (this) {
            if (this.running) {
                int seed = SeedHolder.seedKey();
                throw new IllegalStateException(MessageDecoder.decode("",
                        (short) ((seed | 0x56c0) & (~seed | ~22208)),
                        (short) (SeedHolder.seedKey() ^ 0x60ea)));
            }
            // Only observers present at this moment are prepared. This happens before running is
            // set and the thread starts, so the first pass of run sees them prepared.
            for (final ExportTask observer : this.observers) {
                observer.prepare();
            }
            this.running = true;
            if (this.threadFactory != null) {
                this.worker = this.threadFactory.newThread(this);
            } else {
                this.worker = new Thread(this);
            }
            this.worker.start();
        }
    }

    /**
     * Returns the interval between exports.
     */
    public long getIntervalMillis() {
        return this.intervalMillis;
    }

    /**
     * Returns the observers.
     */
    public Iterable<ExportTask> getObservers() {
        return this.observers;
    }

    /**
     * Stops the observer loop.
     */
    public void stop() {
        synchronized (this) {
            final long timeout = this.intervalMillis;
            synchronized (this) {
                if (!this.running) {
                    throw new IllegalStateException(TextDecoder.decode("",
                            (short) (RandomSource.nextInt3() ^ 0x1a21)));
                }
                this.running = false;
                try {
                    this.worker.interrupt();
                    // The interrupt wakes the worker from its sleep, and join waits at most one
                    // interval. If the caller is itself interrupted, its interrupt flag is
                    // restored rather than lost.
                    this.worker.join(timeout);
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (final ExportTask ob : this.observers) {
                }
            }
        }
    }

    @Override
    public void run() {
        while (this.running) {
            this.observers.forEach(new ObserverTickConsumer());
            // Checks running again after the pass, so a stop that arrives during the pass skips
            // the sleep.
            if (!this.running) {
                break;
            }
            try {
                // An interrupt, such as the one from stop, cuts the sleep short; the while
                // condition then decides whether to loop again.
                SleepUtils.sleep(Duration.ofMillis(this.intervalMillis));
            } catch (final InterruptedException e) {
                // Ignore
            }
        }
    }

    /**
     * Runs the operation selected by the key.
     */
    public Object dispatch(int key, Object... args) {
        // The key's remainder, modulo a value mixed from RandomSource.nextInt3(), selects the
        // public operation; unknown remainders return null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return getIntervalMillis();
            case 2:
                return getObservers();
            case 3:
                removeObserver((ExportTask) args[0]);
                return null;
            case 4:
                setThreadFactory((ThreadFactory) args[0]);
                return null;
            case 5:
                start();
                return null;
            case 6:
                stop();
                return null;
            case 8465:
                run();
                return null;
            default:
                return null;
        }
    }
}
