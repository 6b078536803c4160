/*
 * Generic interface mapping nine non-null inputs of independent types to one non-null result.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

/** 9-input function. */
public interface NineInputFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

  @NonNull
  R apply(
      @NonNull T1 v1,
      @NonNull T2 v2,
      @NonNull T3 v3,
      @NonNull T4 v4,
      @NonNull T5 v5,
      @NonNull T6 v6,
      @NonNull T7 v7,
      @NonNull T8 v8,
      @NonNull T9 v9);
}
