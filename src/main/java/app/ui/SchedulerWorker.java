package app.ui;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;

/**
 * Sequential worker of a {@link Scheduler2}: runs its tasks one after another, until disposed.
 */
public abstract class SchedulerWorker implements SubscriptionHandle {

    public SubscriptionHandle schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract SubscriptionHandle schedule(Runnable run, long delay, TimeUnit unit);

    /**
     * Runs {@code run} after {@code initialDelay}, then every {@code period}, until the returned handle or
     * this worker is disposed; a failing run ends the repetition.
     */
    public SubscriptionHandle schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        PeriodicTask task = new PeriodicTask(run, unit.toNanos(period));
        task.current = schedule(task, initialDelay, unit);
        return task;
    }

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    final class PeriodicTask implements Runnable, SubscriptionHandle {
        final Runnable run;
        final long periodNanos;
        volatile boolean disposed;
        volatile SubscriptionHandle current;

        PeriodicTask(Runnable run, long periodNanos) {
            this.run = run;
            this.periodNanos = periodNanos;
        }

        @Override
        public void run() {
            if (disposed || isWorkerDisposed()) {
                return;
            }
            try {
                run.run();
            } catch (Throwable e) {
                disposed = true;
                Exceptions.throwIfFatal(e);
                throw ExceptionHelper.wrapOrThrow(e);
            }
            if (!disposed) {
                current = schedule(this, periodNanos, TimeUnit.NANOSECONDS);
            }
        }

        private boolean isWorkerDisposed() {
            return SchedulerWorker.this.isDisposed();
        }

        @Override
        public void dispose() {
            disposed = true;
            SubscriptionHandle c = current;
            if (c != null) {
                c.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    }
}
