/*
 * Two-argument function that builds a view model: invoke sends both arguments to dispatch, whose
 * matching case casts them to a Koin Scope and ParametersHolder and returns the result of
 * ViewModelFactory38.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner23 implements Function2 {
  @Override
  public final Object invoke(Object first, Object second) {
    return dispatch(691592, first, second);
  }

  public Object call(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        Scope locator = (Scope) args[0];
        ParametersHolder args1 = (ParametersHolder) args[1];
        return ViewModelFactory38.createViewModel(locator, args1);
      }

      // An opcode that matches no case returns null.
      default:
        return null;
    }
  }
}
