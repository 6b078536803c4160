package app.ui;

import io.reactivex.annotations.NonNull;

public interface SingleTransformer<T, R> {
  
  /**
   * Applies a function to the upstream Single, turning it into a possibly
   * different value.
   * @param upstream the upstream Single instance
   * @return the transformed value
   */
  @NonNull 
  R apply(@NonNull Single<T> upstream);
}
