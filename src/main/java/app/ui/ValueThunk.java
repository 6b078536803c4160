/*
 * Kotlin no-argument function that returns ContentComposable3.getValue(). The value is read again
 * on each invoke through dispatch's one case, and other ids yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
  @Override
  public final Object invoke() {
 return (Object)dispatch(1022232);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5814:
          return ((Object)ContentComposable3.getValue());
      default: return null;
    }
  }

  } // class ValueThunk
