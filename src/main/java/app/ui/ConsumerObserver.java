/*
 * Relays a completable's signals to a downstream observer, first running the subscription's
 * consumer: with null when completing and with the error when failing. Subscription handles go
 * straight downstream.
 */
package app.ui;

public final class ConsumerObserver implements CompletableObserver {

	public final SourceSubscription subscription;

	public final CompletableObserver downstream;

	public ConsumerObserver(SourceSubscription subscription, CompletableObserver downstream) {
        this.subscription = subscription;
        this.downstream = downstream;
    }

	// Every callback is routed here by its reduced code.
	private Object dispatchInternal(int junk, Object... args) {
		switch (junk % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 6890:
		        try {
		            // If the consumer throws here, downstream receives onError in place of
		            // onComplete, so it never gets both signals.
		            subscription.consumer.accept(null);
		        } catch (Throwable e) {
		            UnexpectedExceptions.checkFatal(e);
		            downstream.onError(e);
		            break;
		        }

		        downstream.onComplete();
		        break;
			case 7017: {
				Throwable e = (Throwable) args[0];
		        try {
		        	// The consumer sees the original error before downstream does.
		        	subscription.consumer.accept(e);
		        } catch (Throwable e2) {
		            UnexpectedExceptions.checkFatal(e2);
		            // When the consumer fails while handling an error, both errors are combined,
		            // so downstream still sees the first cause along with the consumer's failure.
		            e = new CompositeException3(e, e2);
		        }

		        downstream.onError(e);
		        break;
			}
			case 7372: {
				SubscriptionHandle d = (SubscriptionHandle) args[0];
		        downstream.onSubscribe(d);
		        break;
			}
			default:
				return null;
		}
		return null;
	}

    @Override
    public void onComplete() {
        dispatchInternal(239564);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInternal(876483, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(987052, d);
    }

	@Override
	public Object dispatch(int junk, Object... args) {
		return dispatchInternal(junk, args);
	}
}
