/*
 * A one-argument function that casts its argument to Boolean and returns Unit.INSTANCE without
 * using the flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitConsumer2 implements Function1 {
  private Object handle(int code, Object ... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        Object value = (Object) args[0];
        // A non-Boolean argument fails here with a ClassCastException, and a null one with a
        // NullPointerException on unboxing.
        boolean flag = ((Boolean) (value)).booleanValue();
        return Unit.INSTANCE;
      default:
        return null;
    }
  }

  @Override
  final public Object invoke(Object v) {
    return (Object) handle(863035, v);
  }

  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }

}
