/*
 * Kotlin two-argument function for Koin; when the reduced action code matches its single case, it
 * calls ViewModelFactory38.getBtoServiceInfoManager with the scope and parameters, and otherwise
 * it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction6 implements Function2 {
  private Object compute(int action, Object... args) {
    Object result = null;
    switch (action % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        Object p1 = args[0];
        Object p2 = args[1];
        // The casts throw ClassCastException if the arguments are not a Scope and a
        // ParametersHolder, in that order.
        result = ViewModelFactory38.getBtoServiceInfoManager((Scope) p1, (ParametersHolder) p2);
        break;
      }
    }
    return result;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return compute(948758, p1, p2);
  }

  public Object dispatch(int action, Object... args) {
    return compute(action, args);
  }
}
