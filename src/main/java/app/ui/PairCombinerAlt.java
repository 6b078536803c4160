/*
 * Koin definition function like PairCombiner44, except that the scope and parameters go to
 * ModuleDefinitions.createInstance.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombinerAlt implements Function2 {

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        Object locator = (Object) values[0];
        Object arguments = (Object) values[1];
        // Both arguments are cast here, so a wrong type throws ClassCastException.
        return ModuleDefinitions.createInstance((Scope) locator, (ParametersHolder) arguments);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object locator, Object arguments) {
    // 422180 modulo 12,246 is 5816, the same case label PairCombiner44 reaches with 5816 itself.
    return (Object) dispatchLocal(422180, locator, arguments);
  }
}
