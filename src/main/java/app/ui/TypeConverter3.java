/*
 * Declares wrapping a non-null value in a Loader2 and reporting the Class of the values handled.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface TypeConverter3<T> {

  @NonNull
  Loader2<T> wrap(@NonNull T t);

  @NonNull
  Class<T> valueType();

  Object dispatch(int cmd, Object... args);

}
