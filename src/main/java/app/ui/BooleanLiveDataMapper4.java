/*
 * Turns a string argument into a MutableLiveData holding a boolean; invoke passes its argument to
 * dispatchCore under a fixed key, and the matching branch does the conversion.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataMapper4 implements Function1 {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        String value = (String) ((Object) __payload[0]);
        // A null string gives false; otherwise Boolean.parseBoolean applies, so "true" or "TRUE"
        // gives true and any other text, such as "yes", gives false.
        return new MutableLiveData<>(value != null ? Boolean.parseBoolean(value) : false);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object value) {
    return (Object) dispatchCore(826297, value);
  }

  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
