/*
 * Turns a two-argument Kotlin function call into view model creation. invoke sends both arguments
 * into the code-based switch. When the code reduces to case 5816, they are cast to a Koin Scope
 * and ParametersHolder and passed to ViewModelFactory38.createSecondaryViewModel; otherwise the
 * result is null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunction2 implements Function2 {
  private Object compute(int code, Object... args) {
      // The selector is the remainder of code divided by a value mixed from RandomSource; a code
      // that reaches no case yields null.
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
         Object locator = args[0];
         Object arguments = args[1];
         return ViewModelFactory38.createSecondaryViewModel((Scope) locator, (ParametersHolder) arguments);
      }
      default:
         return null;
      }
  }

   @Override
   public final Object invoke(Object first, Object second) {
      return (Object) compute(1181432, first, second);
   }

  public Object dispatch(int code, Object... args) {
      return compute(code, args);
  }
}
