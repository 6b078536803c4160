/*
 * Kotlin no-argument function whose invoke passes an action code to compute, which returns
 * Unit.INSTANCE when the reduced code hits its single case and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction6 implements Function0 {
  private Object compute(int action, Object... args) {
    Object result = null;
    switch (action % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814: {
        result = Unit.INSTANCE;
        break;
      }
    }
    return result;
  }

  @Override
  public final Object invoke() {
    // The result is returned without a cast, so a null from an unmatched code reaches the caller
    // unchanged.
    return compute(532392);
  }

  public Object dispatch(int action, Object... args) {
    return compute(action, args);
  }
}
