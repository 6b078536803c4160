/*
 * Subscribes each downstream observer to the wrapped source, wrapping the observer in a
 * SchedulerHandoffObserver that carries the stored scheduler. subscribeActual goes through
 * dispatch. Codes that do not reduce to case 57 go to SourceHolder's dispatch.
 */
package app.ui;

public final class ProcessorWithScheduler<T> extends SourceHolder<T, T> {
    public final Scheduler2 scheduler;

    public ProcessorWithScheduler(ReactiveSource<T> reactiveSource, Scheduler2 scheduler) {
        super(reactiveSource);
        // Shared by every subscription, so each SchedulerHandoffObserver gets this same scheduler.
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> resultObserver) {
        dispatch(538881, resultObserver);
    }

    private Object subscribeInternal(int i, Object... args) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 57:
                this.source.subscribe(new SchedulerHandoffObserver<>((ResultObserver10) args[0], this.scheduler));
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return subscribeInternal(i, args);
    }
}
