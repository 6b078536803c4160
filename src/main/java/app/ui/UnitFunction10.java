/*
 * Kotlin zero-argument function whose invoke returns Unit.INSTANCE through case 5814 of
 * dispatchCore; any other reduced code gives null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction10 implements Function0 {

  public Object dispatch(int code, Object... args) { return dispatchCore(code, args); }

  // Routes an operation code to its implementation.
private Object dispatchCore(int code, Object... args) {
    return switch(code % (0xbe4e639f ^ RandomSource.nextInt())) {
case 5814 -> Unit.INSTANCE;
default -> null;
};
  }

  @Override
  public final Object invoke() {
    return (Object) dispatchCore(642606);
  }
}
