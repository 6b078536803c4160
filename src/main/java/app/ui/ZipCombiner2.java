/*
 * Two-argument function that casts its inputs to a Koin Scope and ParametersHolder and returns
 * what Combiner.create builds from them; a key reaching no case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipCombiner2 implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      return this.handle(569132, first, second);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816: {
            Object first = args[0];
            Object second = args[1];
            // Argument order matters: the first must be the Scope and the second the
            // ParametersHolder, otherwise the casts throw.
            return Combiner.create((Scope)first, (ParametersHolder)second);
         }
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
