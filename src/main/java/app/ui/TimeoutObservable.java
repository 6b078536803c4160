/*
 * Wraps a reactive source so that each subscriber gets a TimeoutObserver2, built from the stored
 * timeout, unit and scheduler, placed between the source and that subscriber.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable<T> extends SourceHolder<T, T>
{
    public final long timeout;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;
    
    public TimeoutObservable(final ReactiveSource<T> source, final long timeout, final TimeUnit unit, final Scheduler2 scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    
    @Override
    public void subscribeActual(final ResultObserver10<? super T> resultObserver10) {
        // A new wrapper is made per subscription, so subscribers never share one.
        this.source.subscribe(new TimeoutObserver2<T>(resultObserver10, this.timeout, this.unit, this.scheduler));
    }
}
