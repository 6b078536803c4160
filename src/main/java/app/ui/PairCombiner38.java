/*
 * Serves as a Koin factory lambda in the form of a Function2. invoke hands the Scope and
 * ParametersHolder to dispatch, whose matching branch casts them and returns
 * ViewModelFactory38.create(scope, parameters). An argument of another type throws
 * ClassCastException, and an unmatched code yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner38
  implements Function2
{
  @Override
  public final Object invoke(Object p1, Object p2)
  {
    return dispatch(887528, p1, p2);

  }

  public Object call(int msg, Object... a) {
    return dispatch(msg, a);
  }

  private Object dispatch(int msg, Object... a) {
      switch (msg % (0xbe4e639f ^ RandomSource.nextInt3())) {
          case 5816:
              Scope p1 = (Scope)a[0];
              ParametersHolder p2 = (ParametersHolder)a[1];
              return ViewModelFactory38.create(p1, p2);
      }
      return null;
  }
}
