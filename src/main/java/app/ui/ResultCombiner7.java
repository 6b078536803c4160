/*
 * Serves as a Koin factory function: given a Scope and a ParametersHolder, it resolves the pen
 * manufacturer selection view model through ViewModelFactory38.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ResultCombiner7 implements Function2 {

   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            Object receiver = args[0];
            Object p1 = args[1];
            // Both arguments are cast without checks, so a caller passing other types gets a
            // ClassCastException.
            return ViewModelFactory38.resolveIG7PensSelectManufacturerViewModel((Scope) receiver, (ParametersHolder) p1);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return this.dispatchCase(1107956, obj, obj2);
   }

   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }
}
