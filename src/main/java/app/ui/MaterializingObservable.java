/*
 * Wraps an Observable6 source. On subscription, it subscribes that source with a
 * DisposingSingleObserver built around the incoming callback. It carries RxJava's Experimental
 * annotation.
 */
package app.ui;

import io.reactivex.annotations.Experimental;

@Experimental
public final class MaterializingObservable<T> extends Observable6<Notification2<T>> {
	public final Observable6<T> source;

	public MaterializingObservable(Observable6<T> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(SingleCallback<? super Notification2<T>> callback) {
		this.dispatchInternal(489894, callback);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector; others go to the superclass.
	private Object dispatchInternal(int selector, Object... args) {
		int operation = selector % (0xbe4e639f ^ RandomSource.getFlagValue());
		switch (operation) {
			case 54:
				SingleCallback callback = (SingleCallback) args[0];
				this.source.subscribe(new DisposingSingleObserver<>(callback));
				return null;
		}
		// The reduced remainder, not the raw selector, is what goes on to the superclass's
		// dispatch.
		return super.dispatch(operation, args);
	}
}
