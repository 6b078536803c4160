/*
 * Wraps a single-value source with a timeout. On subscription it builds a TimeoutObserver that
 * also holds the alternate source, arms a timer on the given scheduler, and then subscribes that
 * observer to the upstream source. Calls route through subscribeBody by id, and unknown ids pass
 * to the superclass.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutSource<T> extends Observable6<T> {

    public TimeoutSource(SubscribableSource2<T> source, long delay, TimeUnit unit, Scheduler2 scheduler, SubscribableSource2<? extends T> other) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    public final SubscribableSource2<T> source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final SubscribableSource2<? extends T> other;

    private Object subscribeBody(int i, Object... p) {
        int ordinal = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i % ordinal){
            case 54:
            SingleCallback observer = (SingleCallback) (p[0]);
                TimeoutObserver<T> parent = new TimeoutObserver<T>(observer, other, delay, unit);
                // Giving the observer its handle first means it holds the handle before the timer
                // or the source can signal.
                observer.onSubscribe(parent);
                // The TimeoutObserver is itself the scheduled task, and the handle the scheduler
                // returns is stored in its timer slot.
                DisposableHelper.replace(parent.timer, scheduler.scheduleDirect(parent, delay, unit));

                // The timer is armed before the upstream subscription, so the delay counts from
                // this point even if the source signals synchronously.
                source.subscribe(parent);
            return null;
            default:
                return super.dispatch(i % ordinal, p);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        subscribeBody(1175670, observer);
    }

    @Override
    public Object dispatch(int i, Object... p) {
        return subscribeBody(i, p);
    }


}
