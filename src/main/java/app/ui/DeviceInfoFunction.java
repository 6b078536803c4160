/*
 * Koin definition callback that casts its scope and parameter arguments and passes them to
 * ViewModelFactory38.create, returning what it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeviceInfoFunction implements Function2 {

   @Override
   public final Object invoke(Object serviceLocator, Object arguments) {
      return ViewModelFactory38.create((Scope) serviceLocator, (ParametersHolder) arguments);
   }

   // Routes an encoded selector to the matching member.
   public Object dispatch(int selector, Object... args) {
      // A selector whose remainder matches no case yields null instead of throwing.
      switch (selector % (0xbe4e639f ^ SeedProviderE.getSeed())) {
         case 5816:
            return invoke(args[0], args[1]);
         default:
            return null;
      }
   }
}
