/*
 * Kotlin no-argument function that always yields Unit. invoke sends a fixed id to dispatch, whose
 * single case returns Unit.INSTANCE; other ids give null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk4 implements Function0 {
  @Override
  public final Object invoke() {
 return (Object)dispatch(1095708);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 5814:
          return Unit.INSTANCE;
      default: return null;
    }
  }

  } // class UnitThunk4
