/*
 * Adapts a Kotlin two-argument function to
 * ViewModelFactory38.getShareOnboardingDataSharingViewModel. invoke sends both arguments through
 * dispatchCore, whose case 5816 casts them to a Koin Scope and ParametersHolder and returns the
 * created object; any other reduced code gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunctionAdapter4 implements Function2 {

  public Object dispatch(int code, Object... args) { return dispatchCore(code, args); }

  // Routes an operation code to its implementation.
private Object dispatchCore(int code, Object... args) {
    return switch(code % (0xbe4e639f ^ RandomSource.nextInt())) {
case 5816 -> {
      final Object p1 = (Object) args[0];
      final Object p2 = (Object) args[1];
      // Both casts throw ClassCastException if invoke receives arguments of other types.
      yield ViewModelFactory38.getShareOnboardingDataSharingViewModel((Scope) p1, (ParametersHolder) p2);
    }
default -> null;
};
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return (Object) dispatchCore(1169186, p1, p2);
  }
}
