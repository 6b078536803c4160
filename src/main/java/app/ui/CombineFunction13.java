/*
 * Adapts a two-argument function to a resolver. One branch of handle() casts the arguments to a
 * Koin Scope and a ParametersHolder and returns ViewModelFactory38.resolveMonitor for them. Other
 * branches return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction13 implements Function2 {

   @Override
   public final Object invoke(Object p1, Object p2) {
      return handle(1071218, p1, p2);
   }

   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   private Object handle(int tag$$, Object... $args) {
      switch (tag$$ % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            // These casts throw ClassCastException if invoke receives non-null arguments of other
            // types.
            final Scope serviceLocator = (Scope) (Object) ($args[0]);
            final ParametersHolder argumentList = (ParametersHolder) (Object) ($args[1]);
            return ViewModelFactory38.resolveMonitor(serviceLocator, argumentList);
         default:
            break;
      }
      return null;
   }
}
