/*
 * Callable that, on each call, passes the stored timeout, unit and scheduler to source.blockingGet
 * and returns its result, so any waiting that blockingGet does takes place on the thread that
 * invokes call.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallable<T> implements Callable {

    public final Observable4<T> source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public TimedCallable(Observable4<T> source, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call() {
        return source.blockingGet(timeout, unit, scheduler);
    }
}
