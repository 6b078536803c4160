/*
 * Acts as a two-argument Kotlin function: when invoked with a Koin Scope and ParametersHolder, it
 * casts them and returns the view model built by ViewModelFactory38.createViewModel. A key
 * remainder that does not match returns null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Combiner2
implements Function2 {
   private Object handle(int n, Object ... args) {
      switch (n % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
         default: {
            return null;
         }
         case 5816: {
            Object object = args[0];
            Object object2 = args[1];
            return ViewModelFactory38.createViewModel((Scope)object, (ParametersHolder)object2);
         }
      }
   }

   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      return this.handle(826298, object, object2);
   }
}
