/*
 * Passes events from the wrapped source through a DelayedObserver that is driven by a scheduler
 * worker. subscribeActual gives each subscriber its own worker from the scheduler. It then
 * subscribes the source with a DelayedObserver that carries the delay, the unit, that worker and
 * the delayError flag.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay2<T> extends DelegatingWrapper<T, T> {
    public final long delay;
    public final boolean delayError;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public ObservableDelay2(Publisher<T> publisher, long j, TimeUnit timeUnit, Scheduler2 scheduler2, boolean z) {
        super(publisher);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.delayError = z;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202:
                ReactiveObserver observer = (ReactiveObserver) localArgs[0];
                if (!this.delayError) {
                    // When delayError is false, the downstream observer is first wrapped in
                    // InnerSource. When it is true, the observer goes to DelayedObserver as it is.
                    observer = new InnerSource(observer);
                }
                SchedulerWorker createWorker = this.scheduler.createWorker();
                this.source.subscribe(new DelayedObserver(observer, this.delay, this.unit, createWorker, this.delayError));
                break;
            default:
                // Unmatched values are forwarded as the already reduced number, not as the
                // original opcode.
                return super.dispatch(reduced, localArgs);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        dispatchInternal(808438, reactiveObserver);
    }
}
