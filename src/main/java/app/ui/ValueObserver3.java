/*
 * Inner observer for a switch-map subscriber. It keeps its subscription handle as its own
 * AtomicReference value, stores each success result in a volatile field and asks the parent to
 * drain, and forwards errors to the parent together with itself.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueObserver3<R> extends AtomicReference<SubscriptionHandle> implements SingleCallback<R> {

	public static final long serialVersionUID = 8042919737683345351L;
	
	public final SwitchMapSubscriber<?, R> parent;
	
	public volatile R value;
	
	public ValueObserver3(SwitchMapSubscriber<?, R> parent) {
		this.parent = parent;
	}
	
	private Object handle(int seed, Object... arguments) {
		int caseId = seed % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (caseId) {
			case 7017: {
				Throwable throwable = (Throwable) arguments[0];
				parent.innerError(this, throwable);
				break;
			}
			case 7372: {
				SubscriptionHandle subscriptionHandle = (SubscriptionHandle) arguments[0];
				// The handle is kept in this AtomicReference itself rather than in a separate
				// field.
				DisposableHelper.setOnce(this, subscriptionHandle);
				break;
			}
			case 7383: {
				R bindable = (R) arguments[0];
				// The value is written before drain, so the parent's drain reads the new result
				// through the volatile field.
				value = bindable;
				parent.drain();
			}
		}
		return null;
	}
	
	@Override
	public void onError(Throwable exception) {
		handle(1072419, exception);
	}
	
	@Override
	public void onSubscribe(SubscriptionHandle handle) {
		handle(901330, handle);
	}
	
	@Override
	public void onSuccess(R result) {
		handle(925833, result);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return handle(key, args);
	}
}
