/*
 * A Kotlin two-argument function whose invoke forwards both arguments to dispatch. The handled
 * case passes them to AssertionRequest44.getInsulinTooltipManager and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction11 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(765068, p1, p2);
    }
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 5816: {
      // The arguments must be a Scope and then a ParametersHolder, or the casts throw
      // ClassCastException.
      return AssertionRequest44.getInsulinTooltipManager(((Scope)args[0]), ((ParametersHolder)args[1]));
    }
    
    default: {
      return null;
    }
  }
}
}
