/*
 * Holds a source together with a delay, its unit, a scheduler and a delayError flag; each
 * subscription wraps the downstream in a ScheduledSingleObserver that is given this object, so it
 * reads those settings from here.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay3<T> extends Observable6<T> {
    public final long delay;
    public final boolean delayError;
    public final Scheduler2 scheduler;
    public final SubscribableSource2<? extends T> source;
    public final TimeUnit unit;

    public ObservableDelay3(SubscribableSource2<? extends T> subscribableSource2, long delay, TimeUnit timeUnit, Scheduler2 scheduler2, boolean delayError) {
        this.source = subscribableSource2;
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        // The downstream receives this reference through onSubscribe before the source
        // subscription starts, and the same reference goes into the wrapper.
        DisposableReference3 disposableReference3 = new DisposableReference3();
        singleCallback.onSubscribe(disposableReference3);
        this.source.subscribe(new ScheduledSingleObserver(this, disposableReference3, singleCallback));
    }
}
