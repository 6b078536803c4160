/*
 * Koin definition function that takes a scope and a parameters holder and returns
 * ModuleDefinitions.getAlertSettingsViewModelFactory for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner44 implements Function2 {

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        // values[0] must be a Scope and values[1] a ParametersHolder, or the casts throw
        // ClassCastException.
        Object locator = (Object) values[0];
        Object arguments = (Object) values[1];
        return ModuleDefinitions.getAlertSettingsViewModelFactory(
            (Scope) locator, (ParametersHolder) arguments);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object locator, Object arguments) {
    // 5816 is below 12,246, so it selects its own case unchanged.
    return (Object) dispatchLocal(5816, locator, arguments);
  }
}
