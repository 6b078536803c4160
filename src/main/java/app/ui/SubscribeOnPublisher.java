/*
 * Subscribes each incoming observer to the source through a new CancelHolder built from that
 * observer and the stored Scheduler2; this class uses the scheduler only by passing it to that
 * wrapper.
 */
package app.ui;

public final class SubscribeOnPublisher<T> extends AbstractOperator2<T, T> {

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        int reduced = event % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 221:
                ValueObserver<? super T> v = (ValueObserver<? super T>)(args[0]);
                // Each subscription gets its own CancelHolder, so separate subscribers share
                // nothing here except the scheduler.
                source.subscribe(new CancelHolder<T>(v, scheduler));
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public final Scheduler2 scheduler;

    public SubscribeOnPublisher(ObservableSource6<T> source, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> v) {
        dispatchEvent(906425, v);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }
}
