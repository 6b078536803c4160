/*
 * A Kotlin function with no arguments that returns Unit.INSTANCE when its token reaches the
 * matching dispatch case, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier12 implements Function0 {
  public Object dispatch(int token, Object... state) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return Unit.INSTANCE;

      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return this.dispatch(348702);
  }
}
