/*
 * Base for subscribers that take T values from upstream and emit R values downstream through
 * ValueQueueSubscriber. Each callback passes into dispatchStep, whose cases handle subscription,
 * error, completion and cancellation; other remainders go to the superclass. On completion it
 * either completes with the held value or only signals completion, depending on fused.
 */
package app.ui;

public abstract class ForwardingSubscriber4<T, R> extends ValueQueueSubscriber<R>
        implements OnboardingAlertsObserver<T> {
    public StreamSubscription upstream;

    public boolean fused;

    public ForwardingSubscriber4(ValueObserver<? super R> valueObserver) {
        super(valueObserver);
    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
        dispatchStep(1048281, subscription);
    }

    @Override
    public void onComplete() {
        dispatchStep(766142);
    }

    @Override
    public void onError(Throwable t) {
        dispatchStep(153969, t);
    }

    @Override
    public void cancel() {
        dispatchStep(86711);
    }

    private Object dispatchStep(int step, Object... args) {
        int index = step % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 7371: {
                StreamSubscription subscription = (StreamSubscription) args[0];
                // validate checks the stored upstream against the new one. Only when it passes is
                // the subscription stored, downstream told, and Long.MAX_VALUE requested, so
                // demand is never bounded.
                if (SubscriptionHelper2.validate(upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                }
                break;
            }

            case 7017: {
                Throwable t = (Throwable) args[0];
                // The held value is cleared before the error reaches downstream.
                value = null;
                downstream.onError(t);
                break;
            }

            case 6890:
                if (fused) {
                    complete(value);
                } else {
                    downstream.onComplete();
                }
                break;

            case 989:
                super.cancel();
                upstream.cancel();
                break;

            default:
                return super.dispatch(index, args);
        }

        return null;
    }

    @Override
    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
