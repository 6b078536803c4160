/*
 * Adapts a Kotlin Function0 so that invoking it runs the wrapped function, drops that function's
 * result and returns Unit.INSTANCE. invoke reaches this through dispatchInternal; any other
 * remainder returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionToUnitAdapter implements Function0 {
  public final Function0 function;

  public FunctionToUnitAdapter(Function0 function) {
    this.function = function;
  }

  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 5814: {
          function.invoke();
          return Unit.INSTANCE;
      }
      default: return null;
    }
  }

  @Override
  public final Object invoke() {
    int args = 42552;
    return (Object) dispatchInternal(args);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }
}
