/*
 * Kotlin function mapping a string to a new MutableLiveData holding its Boolean value; null maps
 * to false, and parseBoolean gives true only for "true" in any letter case, so "TRUE" becomes true
 * and "yes" false.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataMapper implements Function1 {
  @Override
  public final Object invoke(Object obj) {
        return dispatch(458917, obj);
    }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5815:
                String value = (String) args[0];
                return new MutableLiveData<>(Boolean.valueOf(value != null ? Boolean.parseBoolean(value) : false));
            default:
                return null;
        }
  }
}
