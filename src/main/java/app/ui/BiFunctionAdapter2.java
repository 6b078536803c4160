/*
 * Adapts a two-argument Kotlin function to a call of ViewModelFactory38.resolve. invoke passes
 * both arguments to dispatch, which casts the first to a Koin Scope and the second to a
 * ParametersHolder before resolving.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionAdapter2 implements Function2 {
  private Object dispatch(int i, Object... objectsArray) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        Object o0 = (Object) objectsArray[0];
        Object o1 = (Object) objectsArray[1];
        return ViewModelFactory38.resolve((Scope) o0, (ParametersHolder) o1);
      }
    }
    // Codes that match no case return null.
    return null;
  }
  @Override
  public final Object invoke(Object o1, Object o2) {
    return dispatch(1218170, o1, o2);
  }
  public Object dispatchOp(int i, Object ... objectsArray) {
    return dispatch(i, objectsArray);
  }
}
