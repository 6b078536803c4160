/*
 * Sits between an upstream subscription and a downstream observer. It drops leading items while
 * the predicate holds and passes every later item on unchanged. onSubscribe must come first,
 * because it stores the upstream subscription and hands this object downstream; after that,
 * downstream request and cancel calls are forwarded upstream, and completion and errors pass
 * straight through.
 */
package app.ui;

public final class FilterSubscriber4<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
	public final ValueObserver<? super T> downstream;
	public final ItemPredicate<? super T> predicate;
	public FlowSubscription subscription;
	/**
	 * Set at the first item the predicate rejects and never cleared, so every later item bypasses
	 * the predicate.
	 */
	public boolean done;

	public FilterSubscriber4(ValueObserver<? super T> valueObserver, ItemPredicate<? super T> itemPredicate) {
		this.downstream = valueObserver;
		this.predicate = itemPredicate;
	}

	public Object dispatch(int methodId, Object... args) {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 989:
				this.subscription.cancel();
				return null;
			case 6890:
				this.downstream.onComplete();
				return null;
			case 7017:
				Throwable throwable = (Throwable) args[0];
				this.downstream.onError(throwable);
				return null;
			case 7167:
				// Items are skipped while the predicate holds; after the first miss everything passes through.
				Object value = args[0];
				if (this.done) {
					this.downstream.onNext((T) value);
				} else {
					boolean result;
					try {
						result = this.predicate.test((T) value);
					} catch (Throwable error) {
						UnexpectedExceptions.wrapAsRuntime(error);
						// A throwing predicate ends the stream: upstream is cancelled, the
						// original error goes downstream, and the return keeps the item from being
						// delivered.
						this.subscription.cancel();
						this.downstream.onError(error);
						return null;
					}
					if (result) {
						// The dropped item used up one unit of downstream demand, so one more is
						// requested upstream to keep deliveries matching what downstream asked
						// for.
						this.subscription.request(1);
					} else {
						this.done = true;
						this.downstream.onNext((T) value);
					}
				}
				return null;
			case 7371:
				FlowSubscription flowSubscription = (FlowSubscription) args[0];
				if (SubscriptionHelper2.validate(this.subscription, flowSubscription)) {
					this.subscription = flowSubscription;
					this.downstream.onSubscribe(this);
				}
				return null;
			case 8312:
				long n = (Long) args[0];
				this.subscription.request(n);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void cancel() {
		this.dispatch(650027);
	}

	@Override
	public void onComplete() {
		this.dispatch(1145768);
	}

	@Override
	public void onError(Throwable throwable) {
		this.dispatch(1182633, throwable);
	}

	@Override
	public void onNext(T item) {
		this.dispatch(827649, item);
	}

	@Override
	public void onSubscribe(FlowSubscription flowSubscription) {
		this.dispatch(717639, flowSubscription);
	}

	@Override
	public void request(long n) {
		this.dispatch(1196174, n);
	}

	public Object invokeById(int methodId, Object... args) {
		return this.dispatch(methodId, args);
	}
}
