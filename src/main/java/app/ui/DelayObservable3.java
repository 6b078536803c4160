/*
 * Wraps an upstream Publisher so that each subscriber is wrapped in an InnerSource, which is then
 * handed to an observer built from the stored delay, unit and scheduler. The delayError flag picks
 * which of two observer types subscribes upstream.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayObservable3<T> extends DelegatingWrapper<T, T> {
    public final boolean delayError;
    public final long delay;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public DelayObservable3(Publisher<T> upstream, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
        super(upstream);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        dispatch(36940, observer);
    }

    public Object dispatch(int id, Object... args) {
        // The case comes from id modulo a value mixed with DispatchKey.get(). Any index without a
        // case here goes to super.dispatch as the reduced index, not the original id.
        int index = id % (0xbe4e639f ^ DispatchKey.get());
        Object obj = null;
        switch (index) {
            case 202: {
                ReactiveObserver it = (ReactiveObserver) args[0];
                InnerSource sourceSubscriber = new InnerSource<>(it);
                // When delayError is true, PeriodicObserver3 is used; otherwise TimeoutObserver3
                // gets the same InnerSource, delay, unit and scheduler.
                if (this.delayError) {
                    this.source.subscribe(new PeriodicObserver3<>(sourceSubscriber, this.delay, this.unit, this.scheduler));
                    break;
                } else {
                    this.source.subscribe(new TimeoutObserver3<>(sourceSubscriber, this.delay, this.unit, this.scheduler));
                    break;
                }
            }
            default:
                return super.dispatch(index, args);
        }
        return obj;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
