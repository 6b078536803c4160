package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Emitter to which a disposable or cancellable resource can be attached.
 *
 * @param <T> the value type to emit
 */
public interface DisposableEmitter<T> extends DataObserver<T> {

  /**
   * Redeclared from DataObserver with the same signature. Emitters take an int selector and
   * arguments through this single entry point, alongside the disposal and error-signalling methods
   * below.
   */
  @Override
  Object dispatch(int i, Object... args);

  /**
   * Sets a Disposable on this emitter.
   * @param s the disposable, null is allowed
   */
  void setDisposable(@Nullable SubscriptionHandle s);

  /**
   * Sets a Cancellable on this emitter.
   * @param c the cancellable resource, null is allowed
   */
  void setCancellable(@Nullable CancelableTask c);

  /**
   * Returns true if the sequence has been disposed.
   * @return true if the sequence has been disposed
   */
  boolean isDisposed();

  /**
   * Returns a serialized form of this emitter.
   *
   * @return the serialized emitter
   */
  @NonNull
  DisposableEmitter<T> serialize();

  /**
   * Attempts to signal the specified {@code Throwable} error downstream.
   *
   * @param t the throwable error to signal if possible
   * @return true if the error was signalled
   */
  boolean tryOnError(@NonNull Throwable t);
}
