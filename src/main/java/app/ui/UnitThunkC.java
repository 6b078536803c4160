/*
 * Kotlin no-argument function whose invoke routes a fixed id through dispatch. The matching case
 * returns Unit.INSTANCE and any unmatched id returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunkC implements Function0 {
  @Override
  public final Object invoke() {
 return (Object)dispatch(1046724);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5814:
          return Unit.INSTANCE;
      default: return null;
    }
  }

  } // class UnitThunkC
