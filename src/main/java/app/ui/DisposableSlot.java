/*
 * Holds one downstream observer's link to a PublishSubject3. Disposing clears the link atomically
 * and removes this slot from the subject. A null link means the slot is disposed.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSlot<T> extends AtomicReference<PublishSubject3<T>> implements SubscriptionHandle {
	public static final long serialVersionUID = 7463222674719692880L;
	public final ReactiveObserver<? super T> downstream;

	public DisposableSlot(ReactiveObserver<? super T> downstream, PublishSubject3<T> subject) {
		this.downstream = downstream;
		this.lazySet(subject);
	}

	@Override
	public void dispose() {
		dispatchInternal(442561);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		Object result = null;
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 1705:
				// getAndSet(null) lets only one dispose call, even concurrent or repeated ones,
				// reach subject.remove.
				PublishSubject3 subject = (PublishSubject3) this.getAndSet(null);
				if (subject == null) {
					break;
				}
				subject.remove(this);
				break;
			case 5967:
				// Disposed exactly when the reference has been cleared.
				result = this.get() == null;
				break;
		}
		return result;
	}

	@Override
	public boolean isDisposed() {
		return (Boolean) this.dispatchInternal(18213);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}
}
