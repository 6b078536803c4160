/*
 * Adapts a one-argument Kotlin function to ComposableBlock.apply. invoke passes its argument and a
 * fixed id to dispatch, which picks a case from the id's remainder; the matching case casts the
 * argument to StabilityConstants2, and any other case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ApplyFunction1 implements
    Function1 {
  @Override
  public final Object invoke(Object stableConstants2) {
 return (Object)dispatch(336457, stableConstants2);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5815:
          return ComposableBlock.apply((StabilityConstants2)((Object)args[0]));
      default: return null;
    }
  }

  } // class ApplyFunction1
