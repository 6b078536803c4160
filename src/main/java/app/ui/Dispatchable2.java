/*
 * Contract for objects that answer numbered operations and report their own code.
 */
package app.ui;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Dispatchable2 {
  Object dispatch(int code, Object... args);

  int getCode();
}
