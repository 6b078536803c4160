/*
 * Implements a Kotlin no-argument function whose invoke yields Unit.INSTANCE when the reduced id
 * matches case 5814, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction5 implements Function0 {
  @Override
  public final Object invoke() {
    return dispatchPrivate(1034478);
  }

  private Object dispatchPrivate(int _methodId, java.lang.Object... args) {
    switch (_methodId % (0xbe4e639f ^ DispatchKey.value())) {
      case 5814: {
        return Unit.INSTANCE;
      }
      default:
    }
    return null;
  }

  public Object dispatch(int _methodId, java.lang.Object... args) {
    return dispatchPrivate(_methodId,args);
  }
}
