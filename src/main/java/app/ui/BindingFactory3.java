/*
 * Declares a factory that builds a Key2 from a Config, BindingCallback, Dispatchable9 and Context,
 * with a selector-based dispatch entry.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BindingFactory3 {
  @NonNull
  Key2 create(@NonNull Config config, @NonNull BindingCallback bindingCallback, @NonNull Dispatchable9 dispatchable9, @NonNull Context context);

  Object dispatch(int selector, Object... args);
}
