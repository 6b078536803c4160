/*
 * Kotlin no-argument callback that returns Unit. invoke forwards a fixed id to dispatch, where one
 * case gives Unit.INSTANCE and every other id gives null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunkB implements Function0 {
  @Override
  public final Object invoke() {
 return (Object)dispatch(458916);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5814:
          return Unit.INSTANCE;
      default: return null;
    }
  }

  } // class UnitThunkB
