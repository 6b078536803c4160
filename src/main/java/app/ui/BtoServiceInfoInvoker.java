/*
 * Lets Koin-style definitions call a two-argument Kotlin function with a Scope and a
 * ParametersHolder and get back a BtoServiceInfoManager built by ViewModelFactory38. invoke and
 * dispatch both go through one private switch, and invoke passes a fixed id.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BtoServiceInfoInvoker implements Function2 {
   private Object handle(int id, Object... args) {
      // The id is reduced modulo a constant XORed with RandomSource.nextInt3(). A remainder of
      // 5816 casts both arguments and builds the manager; any other remainder returns null.
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
         Object locator = args[0];
         Object arguments = args[1];
         return ViewModelFactory38.createBtoServiceInfoManager((Scope) locator, (ParametersHolder) arguments);
      }
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object locator, Object arguments) {
      return this.handle(1107956, locator, arguments);
   }

   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
