/*
 * Defers subscription to a wrapped ReactiveSource: subscribeActual routes through dispatch, whose
 * handled case subscribes the source with a SubscribeOnObserver built from the caller's observer
 * and the stored scheduler. Codes it does not handle go to SourceHolder.dispatch.
 */
package app.ui;

public final class ObservableSource<T> extends SourceHolder<T, T> {

    public final Scheduler2 scheduler;

    public ObservableSource(ReactiveSource<T> source, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        this.dispatch(61287, observer);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        final int code = n % (0xbe4e639f ^ UnknownChunkReader.nextInt2());
        switch(code) {
            case 57: {
                final ResultObserver10<? super T> observer = (ResultObserver10<? super T>) args[0];
                // The observer is not subscribed directly; it and the scheduler are handed to the
                // wrapper that the source sees.
                source.subscribe(new app.ui.SubscribeOnObserver<T>(observer, scheduler));
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }
}
