/*
 * Collects items from the source into collections by time, picking one of three subscriber
 * strategies when an observer subscribes. Equal span and skip with no size cap use
 * BufferExactSubscriber on the scheduler; equal span and skip with a cap use BufferTimedSubscriber
 * on a new worker; differing span and skip use BufferSkipSubscriber on a new worker. In every case
 * the observer is wrapped in InnerSource and new collections come from bufferSupplier.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedBufferOperator<T, U extends Collection<? super T>> extends DelegatingWrapper<T, U> {
    public final long timespan;
    public final long timeskip;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final Callable<U> bufferSupplier;
    public final int maxSize;
    public final boolean restartTimerOnMaxSize;

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        int reducedOp = op % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (reducedOp) {
            case 202:
                ReactiveObserver s = (ReactiveObserver) args[0];
                // Example: timespan 5, timeskip 5, maxSize Integer.MAX_VALUE takes this branch;
                // maxSize 10 with the same spans goes to BufferTimedSubscriber, and timeskip 3
                // goes to BufferSkipSubscriber whatever maxSize is.
                if (this.timespan == this.timeskip && this.maxSize == Integer.MAX_VALUE) {
                    this.source.subscribe(new BufferExactSubscriber<>(
                        new InnerSource<>(s),
                        this.bufferSupplier,
                        this.timespan,
                        this.unit,
                        this.scheduler
                    ));
                } else {
                    // A worker is created on each subscription that takes this path and handed to
                    // the chosen subscriber.
                    SchedulerWorker w = this.scheduler.createWorker();
                    if (this.timespan == this.timeskip) {
                        this.source.subscribe(new BufferTimedSubscriber<>(
                            new InnerSource<>(s), this.bufferSupplier, this.timespan, this.unit, this.maxSize, this.restartTimerOnMaxSize, w
                        ));
                    } else {
                        // maxSize and restartTimerOnMaxSize are not passed here, so on this path
                        // only the two time values bound a buffer.
                        this.source.subscribe(new BufferSkipSubscriber<>(
                            new InnerSource<>(s), this.bufferSupplier, this.timespan, this.timeskip, this.unit, w
                        ));
                    }
                }
                return null;
            default:
                // Passes the already reduced opcode, not the original op, to the superclass
                // dispatch.
                return super.dispatch(reducedOp, args);
        }
    }
    @Override
    public void subscribeActual(ReactiveObserver<? super U> observer) {
        handle(1053358, observer);
    }
    @Override
    public Object dispatch(int op, Object... args) { return handle(op, args); }

    public TimedBufferOperator(Publisher<T> source, long timespan, long timeskip, TimeUnit unit, Scheduler2 scheduler, Callable<U> bufferSupplier, int maxSize, boolean restartTimerOnMaxSize) {
        // Values are stored as given, with no range checks on timespan, timeskip or maxSize.
        super(source);
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSupplier = bufferSupplier;
        this.maxSize = maxSize;
        this.restartTimerOnMaxSize = restartTimerOnMaxSize;
    }
}
