/*
 * Callback contract for a single result: one success value or one error, plus a disposal state and
 * slots for a DisposableResource or CancellableAction.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface ResultObserver<T>
{
	boolean isDisposed();

	void onSuccess(@NonNull T t);

	void onError(@NonNull Throwable e);

	boolean tryOnError(@NonNull Throwable e);

	void setDisposable(@Nullable DisposableResource d);

	void setCancellable(@Nullable CancellableAction c);

	Object dispatch(int code, Object... args);
}
