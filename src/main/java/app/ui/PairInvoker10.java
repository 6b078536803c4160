/*
 * Koin definition lambda in Function2 form. The scope and parameters Koin passes in are cast and
 * handed to a static factory method on ViewModelFactory38, and its result is returned.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker10 implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      return dispatchPrivate(532394, first, second);
   }

   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            // Argument order is fixed: the Scope must come first and the ParametersHolder second,
            // or the casts throw ClassCastException.
            Scope locator = (Scope)args[0];
            ParametersHolder arguments = (ParametersHolder)args[1];
            return ViewModelFactory38.forBloodGlucose$lambda$5$lambda$2(locator, arguments);
         default:
            return null;
      }
   }
}
