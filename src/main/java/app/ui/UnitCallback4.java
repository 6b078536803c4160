/*
 * A Kotlin function of no arguments that returns Unit.INSTANCE, reached through dispatchImpl when
 * invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback4 implements Function0 {
  private Object dispatchImpl(int methodId, Object... args) {
    switch(methodId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      // Any other reduced key returns null instead of Unit.
      case 5814:
        return Unit.INSTANCE;
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return (Object) this.dispatchImpl(1058970);
  }

  public Object dispatch(int methodId, Object... args) {
    return this.dispatchImpl(methodId, args);
  }
}
