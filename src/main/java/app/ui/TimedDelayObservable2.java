/*
 * An Observable operator that, on subscription, subscribes the source with a TimedSubscriber. That
 * subscriber is built from the downstream wrapped in SubscriberWrapper4, the stored delay and
 * unit, and a new worker from the scheduler. Selectors that match no branch go on to
 * AbstractSourceObservable's dispatch as the reduced remainder.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedDelayObservable2<T> extends AbstractSourceObservable<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public TimedDelayObservable2(ObservableSource6<T> source, long delay, TimeUnit unit, Scheduler2 scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    private Object handleSubscribe(int _ks, final Object... args) {
        int _select = _ks % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (_select) {
            case 221: {
                ValueObserver<? super T> t = (ValueObserver<? super T>) args[0];
                // A new worker is created for each subscription, so separate subscribers do not
                // share one worker.
                source.subscribe(new TimedSubscriber<>(new SubscriberWrapper4<>(t), delay, unit, scheduler.createWorker()));
                break;
            }
            default:
                return super.dispatch(_select, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int _ks, final Object... args) {
        return handleSubscribe(_ks, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        handleSubscribe(134927, t);
    }
}
