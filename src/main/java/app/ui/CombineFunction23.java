/*
 * Kotlin two-argument function used as a Koin definition, which casts its arguments to Scope and
 * ParametersHolder and returns the view model that ViewModelFactory38.createViewModel builds from
 * them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction23 implements Function2 {
   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5816: {
         Object locator = args[0];
         Object arguments = args[1];
         // Arguments of other types raise ClassCastException, and codes that reach another case
         // return null.
         return ViewModelFactory38.createViewModel((Scope)locator, (ParametersHolder)arguments);
      }
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object locator, Object arguments) {
      return this.dispatchCase(765068, locator, arguments);
   }

   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }
}
