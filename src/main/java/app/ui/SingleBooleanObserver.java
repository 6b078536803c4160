/*
 * Turns an optional-value result into a Boolean for a SingleCallback: a value gives false,
 * completing with no value gives true, and errors pass through. The observer itself is the handle
 * given to the callback, so disposing it disposes the upstream subscription it holds.
 */
package app.ui;

public final class SingleBooleanObserver<T> implements OptionalValueObserver<T>,
			SubscriptionHandle {
	public final SingleCallback<? super Boolean> callback;
	public SubscriptionHandle disposable;

	public SingleBooleanObserver(SingleCallback<? super Boolean> observer) {
		this.callback = observer;
	}

	@Override
	public void onError(Throwable e) {

		// Marking the handle disposed before signalling makes isDisposed report true once a
		// terminal event has arrived.
		this.disposable = DisposableHelper.DISPOSED;
		this.callback.onError(e);
	}

	@Override
	public void onSuccess(T obj) {
		this.disposable = DisposableHelper.DISPOSED;
		this.callback.onSuccess(Boolean.FALSE);
	}

	@Override
	public void onComplete() {
		this.disposable = DisposableHelper.DISPOSED;
		this.callback.onSuccess(Boolean.TRUE);
	}

	@Override
	public void dispose() {
		this.disposable.dispose();
		this.disposable = DisposableHelper.DISPOSED;
	}

	@Override
	public boolean isDisposed() {
		return this.disposable.isDisposed();
	}

	@Override
	public void onSubscribe(SubscriptionHandle subscription) {
		// validate decides from the current handle whether to accept the new one; only when it
		// accepts is the callback given this observer.
		if (DisposableHelper.validate(this.disposable, subscription)) {
			this.disposable = subscription;
			this.callback.onSubscribe(this);
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Returns null for every code and argument.
		return null;
	}
}
