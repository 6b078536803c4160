/*
 * Acts as a two-argument Koin factory. It casts its inputs to Scope and ParametersHolder and asks
 * ViewModelFactory38 for the customer message view model.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction23 implements Function2 {
  private Object dispatchCase(int caseValue, Object... args) {
    Object result = null;
    // With no default branch, a remainder other than the named case returns null rather than a
    // view model.
    switch (caseValue % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        result = ViewModelFactory38.getCustomerMessageViewModel(
            (Scope) args[0],
            (ParametersHolder) args[1]);
        break;
      }
    }

    
    return result;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    return dispatchCase(642608, arg1, arg2);
  }

  public Object dispatch(int caseValue, Object... args) {
    return dispatchCase(caseValue, args);
  }
}
