/*
 * Extends ObservableSource6 and implements ProcessorBridge and Subscriber4, leaving terminal-state
 * queries to subclasses. toSerialized sends a fixed code to handle, which picks a case from that
 * code's remainder against a divisor mixed at run time. Any remainder without its own case falls
 * through to the superclass dispatch.
 */
package app.ui;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public abstract class AbstractSubject<T> extends ObservableSource6<T> implements ProcessorBridge<T, T>, Subscriber4<T> {

  // Routes an operation code to its implementation.
  private Object handle(int code, Object... args) {
    AbstractSubject<T> $this2 = this;
    int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {

      case 319:
        // Wraps only when this is not already a SerializedObserver, so calling toSerialized
        // repeatedly does not stack wrappers.
        return !(this instanceof SerializedObserver) ? new SerializedObserver<T>(this) : $this2;

      default:
        return super.dispatch(key, args);
    }
  }

  @CheckReturnValue
  @NonNull
  public final AbstractSubject<T> toSerialized() {
    return (AbstractSubject<T>) handle(220747);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Nullable
  public abstract Throwable getThrowable();

  public abstract boolean hasThrowable();

  public abstract boolean hasComplete();

  public abstract boolean hasObservers();
}
