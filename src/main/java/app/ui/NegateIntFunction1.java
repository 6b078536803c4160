/*
 * Kotlin one-argument function that negates an Int. invoke hands the boxed value to dispatch,
 * whose matching case unboxes it and returns -i. Integer.MIN_VALUE negates to itself, and an
 * unmatched id gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction1 implements Function1 {
  @Override
  public final Object invoke(Object x) {
 return (Object)dispatch(54799, x);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5815:
        final int i = (int)((Object)args[0]);
        return -i;
      default: return null;
    }
  }

  } // class NegateIntFunction1
