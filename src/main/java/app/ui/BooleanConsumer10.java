/*
 * Kotlin one-argument function whose invoke and dispatch both route through compute, where the
 * action code, reduced by a modulus built from RandomSource.nextInt3(), selects a case; the single
 * case unboxes its argument as a Boolean and returns Unit, and any other reduced code returns
 * null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer10 implements Function1 {
  private Object compute(int action, Object... args) {
    switch (action % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        Object p1 = (Object) args[0];
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
      }
    }
    // Reached by any reduced code without a case, so invoke can hand null back to its caller.
    return null;
  }

  @Override
  public final Object invoke(Object p1) {
    return (Unit) compute(1181431, p1);
  }

  public Object dispatch(int action, Object... args) {
    return compute(action, args);
  }
}
