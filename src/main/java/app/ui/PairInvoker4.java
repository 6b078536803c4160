/*
 * Koin view-model loader. Given a Scope and its ParametersHolder, it hands construction to
 * ViewModelFactory38.resolve and returns that object. It returns null if the selector reaches no
 * case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker4 implements Function2 {
  private Object dispatchInvoke(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5816:
        Scope $this$viewModelLoader = (Scope) args[0];
        ParametersHolder it = (ParametersHolder) args[1];
        return ViewModelFactory38.resolve($this$viewModelLoader, it);
    }
    return null;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return dispatchInvoke(373196, p1, p2);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInvoke(i, args);
  }
}
