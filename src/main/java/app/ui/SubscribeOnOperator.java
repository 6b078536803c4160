/*
 * Operator that subscribes its source through a scheduler worker, carrying the async flag and
 * buffer size to the wrapping subscriber.
 */
package app.ui;

public final class SubscribeOnOperator<T> extends DelegatingWrapper<T, T> {
    public final Scheduler2 scheduler;

    public final boolean async;

    public final int bufferSize;

    public SubscribeOnOperator(Publisher<T> source, Scheduler2 scheduler, boolean async, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.async = async;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        // An ImmediateScheduler bypasses the worker and subscribes directly. Any other scheduler
        // gets one new worker per subscription.
        if (scheduler instanceof ImmediateScheduler) {
            source.subscribe(s);
        } else {
            final Worker w;
            w = scheduler.createWorker();

            source.subscribe(new SubscribeOnSubscriber<T>(s, w, async, bufferSize));
        }
    }
}
