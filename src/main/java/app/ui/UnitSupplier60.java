/*
 * Acts as a no-argument function that returns Unit.INSTANCE through a selector-based dispatcher,
 * and null for any remainder outside its one case.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier60 implements Function0 {
  private Object dispatchCase(int caseValue, Object... args) {
    Object result = null;
    int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (caseIndex) {
      case 5814: {
        result = Unit.INSTANCE;
        break;
      }
      default: {
        result = null;
        break;
      }
    }


    return result;
  }

  @Override
  public final Object invoke() {
    // This fixed selector must reduce to the named case for invoke to return Unit rather than
    // null.
    return dispatchCase(226242);
  }

  public Object dispatch(int caseValue, Object... args) {
    return this.dispatchCase(caseValue, args);
  }
}
