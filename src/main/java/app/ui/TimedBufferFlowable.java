/*
 * Wraps a source publisher so that each subscriber is served through a TimedBufferSubscriber. That
 * subscriber is configured with the stored timespan, time unit, scheduler, buffer size and restart
 * flag.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedBufferFlowable<T> extends DelegatingWrapper<T, T> {

    public final long timespan;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final int bufferSize;
    public final boolean restartTimer;

    public TimedBufferFlowable(Publisher<T> source,
            long timespan, TimeUnit unit, Scheduler2 scheduler,
            int bufferSize, boolean restartTimer) {
        super(source);
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.restartTimer = restartTimer;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        // A new subscriber is created for each subscription, so no buffer state is shared between
        // subscribers.
        source.subscribe(new TimedBufferSubscriber<>(s, timespan, unit, scheduler, bufferSize, restartTimer));
    }
}
