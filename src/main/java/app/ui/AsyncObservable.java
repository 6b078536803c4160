/*
 * Subscribes each observer to the source through a merging subscriber chosen by delayErrors. Both
 * subscribeActual and dispatch go through handle, which picks a case from op modulo a value mixed
 * from RandomSource.nextInt3(). Any unmatched code goes to the superclass dispatch.
 */
package app.ui;

public final class AsyncObservable<T> extends ObservableSource6<T> {
    public final boolean delayErrors;
    public final int prefetch;
    public final BaseOperator<? extends T> source;

    public AsyncObservable(BaseOperator<? extends T> source, int prefetch, boolean delayError) {
        this.source = source;
        this.prefetch = prefetch;
        this.delayErrors = delayError;
    }

    private Object handle(int op, Object... args) {
        int code = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 221:
                ValueObserver<T> observer = (ValueObserver<T>) args[0];
                // True selects MergeSubscriber and false selects ArrayMergeSubscriber; either one
                // gets the source's scheduler and the prefetch amount.
                BaseDrainSubscriber<T> merge = this.delayErrors ? new MergeSubscriber<>(observer, this.source.getScheduler(), this.prefetch) : new ArrayMergeSubscriber<>(observer, this.source.getScheduler(), this.prefetch);
                // The observer receives its subscription before the source is subscribed, so it
                // already holds it when signals start arriving through merge.inner.
                observer.onSubscribe(merge);
                this.source.subscribe(merge.inner);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handle(1016639, observer);
    }
}
