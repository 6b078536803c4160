/*
 * Wraps an upstream source so that each subscriber gets its values as TimedValue items:
 * subscribeActual subscribes a TimeIntervalSubscriber built from the downstream observer, the time
 * unit and the scheduler.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayedSource<T> extends AbstractOperator2<T, TimedValue<T>> {
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public DelayedSource(ObservableSource6<T> source, TimeUnit unit, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(ValueObserver<? super TimedValue<T>> t) {
        dispatch0(392093, t);
    }

    private Object dispatch0(int ddd, Object... eee) {
        int key = ddd % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 221:
                source.subscribe(new TimeIntervalSubscriber<>((ValueObserver) eee[0], unit, scheduler));
                return null;
        }
        // Codes without a case here go to the parent's dispatch with the already reduced key, not
        // the original code.
        return super.dispatch(key, eee);
    }

    @Override
    public Object dispatch(int ddd, Object... eee) {
        return dispatch0(ddd, eee);
    }
}
