/*
 * Kotlin two-argument function for a Koin definition that takes the scope and the parameters
 * holder and returns what ViewModelFactory38.resolveFirst builds from them, passing through
 * dispatch with a fixed id.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombineFunction implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    return dispatch(654854, obj, obj2);
  }

  // Routes each call by its id modulo the dispatch key.
  private Object dispatch(final int id, final Object... args) {
    switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
      case 5816:
        Object serviceLocator = args[0];
        Object argumentList = args[1];
        // The casts expect the scope first and the parameters second; other argument types throw
        // ClassCastException.
        return ViewModelFactory38.resolveFirst((Scope) serviceLocator, (ParametersHolder) argumentList);
      default:
        return null;
    }
  }

  public Object invokeDispatch(int id, Object... args) {
    return dispatch(id, args);
  }
}
