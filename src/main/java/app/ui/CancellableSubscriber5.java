/*
 * Connects a flow subscription to a CompletableObserver. Items are dropped, and only completion or
 * errors go downstream, while cancellation is exposed as a SubscriptionHandle. Each public
 * callback, plus dispose and isDisposed, forwards to dispatchInternal with a selector. That
 * selector is reduced by a remainder against a divisor built from RandomSource.nextInt3() before a
 * case is chosen. The subscription field is the shared state: it is stored when
 * SubscriptionHelper2.validate accepts it, replaced by SubscriptionHelper2.CANCELLED on cancel,
 * and compared with that marker to report disposal.
 */
package app.ui;

public final class CancellableSubscriber5<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    public FlowSubscription subscription;
    public final CompletableObserver downstream;

	public CancellableSubscriber5(CompletableObserver downstream) {
		this.downstream = downstream;
	}

	private Object dispatchInternal(int i, Object...optionalArguments) {
        // Only the disposal-check case assigns this; every other matched case returns null.
        Boolean result = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                subscription.cancel();
                // Swapping in the CANCELLED marker after cancelling is what makes the disposal
                // check report true from then on.
                subscription = SubscriptionHelper2.CANCELLED;
                break;
            case 5967:
                result = subscription == SubscriptionHelper2.CANCELLED;
                break;
            case 6890:
                downstream.onComplete();
                break;
            case 7017: {
                Throwable error = (Throwable) optionalArguments[0];
                downstream.onError(error);
                break;
            }
            case 7167: {
                // Items are ignored; only completion and errors are forwarded
                Object value = optionalArguments[0];
                break;
            }
            case 7371: {
                FlowSubscription s = (FlowSubscription) optionalArguments[0];
                // Only a subscription accepted by SubscriptionHelper2.validate is stored, and
                // downstream learns of this handle before any demand is requested.
                if (SubscriptionHelper2.validate(subscription, s)) {
                    subscription = s;
                    downstream.onSubscribe(this);
                    // Demand is unbounded because items are discarded and only the terminal signal
                    // matters.
                    s.request(Long.MAX_VALUE);
                }
                break;
            }
            default:
                return null;
        }
        return result;
	}

	@Override
	public void dispose() {
		dispatchInternal(430315);
	}
	
	@Override
	public boolean isDisposed() {
		return (Boolean) dispatchInternal(1022385);
	}

	@Override
	public void onSubscribe(FlowSubscription s) {
		dispatchInternal(215553, s);
	}

	@Override
	public void onNext(T t) {
		dispatchInternal(937863, t);
	}

	@Override
	public void onError(Throwable t) {
		dispatchInternal(1219371, t);
	}

	@Override
	public void onComplete() {
		dispatchInternal(557960);
	}
	@Override
	public Object dispatch(int i, Object...optionalArguments) {
		return dispatchInternal(i,optionalArguments);
	}
}
