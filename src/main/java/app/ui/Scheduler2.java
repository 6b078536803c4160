package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler of the bundled reactive copy: hands out {@link SchedulerWorker}s and runs tasks directly
 * on a fresh worker, which is disposed once the task is done.
 */
public abstract class Scheduler2 {

    public abstract SchedulerWorker createWorker();

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public void start() {
    }

    public void shutdown() {
    }

    public SubscriptionHandle scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    public SubscriptionHandle scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        final SchedulerWorker w = createWorker();
        return w.schedule(() -> {
            try {
                run.run();
            } finally {
                w.dispose();
            }
        }, delay, unit);
    }

    public SubscriptionHandle schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final SchedulerWorker w = createWorker();
        final SubscriptionHandle task = w.schedulePeriodically(run, initialDelay, period, unit);
        return new SubscriptionHandle() {
            @Override
            public void dispose() {
                task.dispose();
                w.dispose();
            }

            @Override
            public boolean isDisposed() {
                return w.isDisposed();
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
