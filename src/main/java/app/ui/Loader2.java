package app.ui;

import androidx.annotation.NonNull;

/**
 * An interface that wraps a single piece of data.
 *
 * @param <T> The type of the wrapped data.
 */
public interface Loader2<T> {
  Object dispatch(int methodId, Object... args);

  void cancel();

  /**
   * Return the wrapped data. This method must not return null.
   */
  @NonNull
  T getData();
}
