/*
 * Forwards the Koin scope and parameters unchanged to ViewModelFactory.getPairSensorViewModel and
 * returns whatever it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction10 implements Function2<Scope, ParametersHolder, Object> {

  @Override
  public final Object invoke(Scope locator, ParametersHolder arguments) {
    return ViewModelFactory.getPairSensorViewModel(locator, arguments);
  }
}
