package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * Sequential worker of a {@link Scheduler2}: runs its tasks one after another, until disposed.
 */
public abstract class SchedulerWorker implements SubscriptionHandle {

    public SubscriptionHandle schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract SubscriptionHandle schedule(Runnable run, long delay, TimeUnit unit);

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
