/*
 * Subscribes the source with a DelayObserver that gets the downstream observer wrapped in
 * SubscriberWrapper4, the stored delay and unit, and a scheduler worker.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T> extends AbstractOperator2<T, T> {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    public DelayOperator(ObservableSource6<T> source, long delay, TimeUnit unit,
                         Scheduler2 scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        // A fresh worker is created per subscription, so subscribers never share one.
        source.subscribe(new DelayObserver<>(new SubscriberWrapper4<>(observer),
                delay, unit, scheduler.createWorker()));
    }
}
