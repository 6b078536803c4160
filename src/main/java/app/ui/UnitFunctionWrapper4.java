/*
 * Wraps a Kotlin no-argument function so that invoking the wrapper runs it for its side effect and
 * returns Unit through the selector dispatch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionWrapper4 implements Function0 {
  public final Function0 function;

  public UnitFunctionWrapper4(Function0 function) {
    this.function = function;
  }

  private Object dispatch(int selector, Object... args) {
    switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
      case 5814:
        // The wrapped function's return value is dropped and Unit.INSTANCE is returned instead;
        // any exception it throws propagates to the caller.
        this.function.invoke();
        return Unit.INSTANCE;
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return dispatch(850788);
  }

  public Object call(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
