/*
 * Takes one Boolean argument, unboxes it, discards the value and returns Unit.INSTANCE when the
 * selector switch matches; otherwise it returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Function1 {
  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      // Reached from invoke only if the divisor divides 355134, which is 360949 − 5815. A null
      // argument fails on unboxing.
      case 5815: {
        ((Boolean) params[0]).booleanValue();
        return Unit.INSTANCE;
      }
      default:
      return null;
    }
  }

  @Override
  public final Object invoke(Object isChecked) {
    return handleCall(360949, isChecked);
  }

  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }
}
