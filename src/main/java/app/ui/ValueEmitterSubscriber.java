/*
 * Folds every upstream item into one fixed value with the consumer and emits that value when
 * upstream completes. It requests everything on subscribe. The done flag drops items, completions
 * and errors after the first terminal event. A consumer failure cancels upstream and ends the
 * stream with that error. Selectors with no case here go, already reduced, to the superclass
 * dispatch.
 */
package app.ui;

public final class ValueEmitterSubscriber<T, U> extends ValueQueueSubscriber<U> implements OnboardingAlertsObserver<T> {
    @Override
    public void cancel() {
        dispatchInternal(503075);
    }

    @Override
    public void onComplete() {
        dispatchInternal(937586);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(876483, t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(203103, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(276783, s);
    }
    /**
     * The same instance receives every item and is the value offered on completion.
     */
    public final U value;

    public final TwoArgConsumer<? super U, ? super T> consumer;

    public FlowSubscription subscription;

    /**
     * Set by the first completion or error and checked before every later item or terminal event.
     */
    public boolean done;

    public ValueEmitterSubscriber(ValueObserver<? super U> actual, U value, TwoArgConsumer<? super U, ? super T> consumer) {
        super(actual);
        this.consumer = consumer;
        this.value = value;
    }

    private Object dispatchInternal(int selector, Object... args) {
        int reduced = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
        case 989:
            // Cancels the superclass's output side before cancelling the upstream subscription.
            super.cancel();
            subscription.cancel();
            break;
        case 6890:
            if (done) {
                break;
            }
            done = true;
            // Hands the accumulated value to the superclass for delivery downstream.
            offerValue(value);
            break;
        case 7017: {
            Throwable t = (Throwable) args[0];
            if (done) {
                // An error after termination goes to the global reporter instead of sending
                // downstream a second terminal signal.
                PenDispatcher.reportThrowable(t);
            } else {
                done = true;
                downstream.onError(t);
            }
            break;
        }
        case 7167: {
            T t = (T) args[0];
            if (done) {
                break;
            }
            try {
                consumer.accept(value, t);
            } catch (Throwable ex) {
                UnexpectedExceptions.reportError(ex);
                subscription.cancel();
                // Goes through onError so done is set and downstream receives the consumer's
                // exception once.
                onError(ex);
            }
            break;
        }
        case 7371: {
            FlowSubscription s = (FlowSubscription) args[0];
            if (SubscriptionHelper2.validate(subscription, s)) {
                subscription = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
            break;
        }
        default:
            // Forwards the reduced value, not the original selector.
            return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

}
