/*
 * Source contract pairing observer subscription with a selector-based dispatch entry.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ReactiveSource<T> {
	Object dispatchInternal(int methodId, Object... args);

	void subscribe(@NonNull SourceObserver<? super T> observer);
}
