/*
 * Koin definition function whose result comes from ViewModelFactory38.resolveSecond given the
 * calling scope and its ParametersHolder. invoke passes both arguments to dispatch under a fixed
 * id, and dispatch returns null for any key without a case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultPairCombineFunction implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    return dispatch(42554, obj, obj2);
  }

  // Routes each call by its id modulo the dispatch key.
  private Object dispatch(final int id, final Object... args) {
    switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
      case 5816:
        Object serviceLocator = args[0];
        Object argumentList = args[1];
        // The order of the two arguments matters: swapping the scope and the parameters holder
        // makes the casts throw ClassCastException.
        return ViewModelFactory38.resolveSecond((Scope) serviceLocator, (ParametersHolder) argumentList);
      default:
        return null;
    }
  }

  public Object invokeDispatch(int id, Object... args) {
    return dispatch(id, args);
  }
}
