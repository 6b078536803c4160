/*
 * Kotlin two-argument function used as a factory. invoke passes both arguments on, and the
 * matching case casts them to a Koin Scope and a ParametersHolder and returns
 * ViewModelFactory38.createAlertsSettingsScreenViewModel's result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoArgLambda implements Function2 {
  private Object dispatchPrivate(int i, Object... objArr) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        Scope serviceLocator = (Scope) objArr[0];
        // Arguments must arrive in scope-then-parameters order, or the casts throw.
        return ViewModelFactory38.createAlertsSettingsScreenViewModel(serviceLocator, (ParametersHolder) objArr[1]);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return dispatchPrivate(765068, obj, obj2);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchPrivate(i, objArr);
  }
}
