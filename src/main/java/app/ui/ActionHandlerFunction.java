/*
 * Two-argument Koin view-model factory. invoke passes the Scope and ParametersHolder through a
 * code-keyed body to ViewModelFactory38.getInAppSensorPairedAlertViewModel and returns its result,
 * or null when the code's remainder matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActionHandlerFunction implements Function2 {
  private Object invokeBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 5816: 
        Scope $this$viewModel = (Scope) args[0];
        ParametersHolder it = (ParametersHolder) args[1];
        return ViewModelFactory38.getInAppSensorPairedAlertViewModel($this$viewModel, it);
    }
    return null;
  }

  @Override
  public final Object invoke(Object params, Object input) {
    return invokeBody(789560, params, input);
  }

  public Object dispatch(int __code, Object... __args) {
    return invokeBody(__code, __args);
  }
}
