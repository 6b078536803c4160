/*
 * Two-argument function that casts its inputs to a Koin Scope and a ParametersHolder and returns
 * what ViewModelFactory38.resolveViewModel builds from them. A selector with no matching case
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComparisonLambda implements Function2 {

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        Object locator = args[0];
        Object aList = args[1];
        return ViewModelFactory38.resolveViewModel((Scope) locator, (ParametersHolder) aList);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    return dispatchImpl(385442, o, o2);
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
