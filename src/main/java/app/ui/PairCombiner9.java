/*
 * Two-argument Kotlin function shaped like a Koin definition: invoke routes its Scope and
 * ParametersHolder, with a fixed operation id, into the switch case that calls
 * ViewModelFactory38.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner9 implements Function2 {
  private Object invokeBody(final int __operationId, final Object... args) {
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      // Only reduced id 5816 builds a value; every other id returns null.
      case 5816: {
        return ViewModelFactory38.create(
            (Scope) args[0], (ParametersHolder) args[1]
        );
      }
      default:
        return null;
    }
  }

  public Object dispatch(final int __operationId, final Object... args) {
    return this.invokeBody(__operationId, args);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return (Object) this.invokeBody(360950, p1, p2);
  }
}
