/*
 * Observer for one inner source, identified by key; it reports its events to the ErrorHandler3,
 * tagged with that key. The AtomicReference holds the current FlowSubscription and is switched to
 * SubscriptionHelper2.CANCELLED once the observer finishes or is disposed. Each terminal path
 * checks for that marker first, so an event arriving after cancellation is not reported to the
 * handler again. Every interface method routes through handleInternal, which picks a case from the
 * id modulo a mask built from RandomSource.getFlagValue.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSwitchObserver extends AtomicReference<FlowSubscription>
        implements OnboardingAlertsObserver<Object>, SubscriptionHandle {

    public final ErrorHandler3 handler;
    public final long key;

    public InnerSwitchObserver(long key, ErrorHandler3 handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public void dispose() {
        handleInternal(1140583);
    }

    private Object handleInternal(int id, Object... in) {
        Boolean result = null;
        switch (id % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 1705: {
                SubscriptionHelper2.cancel(this);
                break;
            }
            case 5967:
                result = get() == SubscriptionHelper2.CANCELLED;
                break;
            case 6890: {
                Object current = get();
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current != cancelled) {
                    // The observer is marked finished before the handler is notified, so a later
                    // event already sees CANCELLED.
                    lazySet(cancelled);
                    handler.onComplete2(key);
                }
                break;
            }
            case 7017: {
                Throwable error = (Throwable) in[0];
                Object current = get();
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current != cancelled) {
                    lazySet(cancelled);
                    handler.onError2(key, error);
                    break;
                }
                // An error that arrives after cancellation is not passed to the handler; it goes
                // to PenDispatcher.reportThrowable instead.
                PenDispatcher.reportThrowable(error);
                break;
            }
            case 7167: {
                // The value is ignored: the first value cancels the upstream subscription and
                // counts as completion for this key.
                Object value = in[0];
                FlowSubscription current = get();
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current != cancelled) {
                    current.cancel();
                    lazySet(cancelled);
                    handler.onComplete2(key);
                }
                break;
            }
            case 7371: {
                SubscriptionHelper2.setOnce(this, (FlowSubscription) in[0], Long.MAX_VALUE);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean isDisposed() {
        // Unboxing throws NullPointerException if the dispatch yields null.
        return (Boolean) handleInternal(814203);
    }

    @Override
    public void onComplete() {
        handleInternal(668174);
    }

    @Override
    public void onError(Throwable e) {
        handleInternal(974451, e);
    }

    @Override
    public void onNext(Object value) {
        handleInternal(154119, value);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        handleInternal(1158495, subscription);
    }

    @Override
    public Object dispatch(int id, Object... in) {
        return handleInternal(id, in);
    }
}
