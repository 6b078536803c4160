/*
 * Adapts a two-argument Kotlin function for Koin. invoke passes the Scope and ParametersHolder
 * through run, which builds the object with ViewModelFactory38.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner52 implements Function2 {
   private Object run(int id, Object... args) {
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            Scope sl = (Scope)args[0];
            ParametersHolder argList = (ParametersHolder)args[1];
            return ViewModelFactory38.create(sl, argList);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // When run selects the creation case, first and second must be a Scope and a
      // ParametersHolder, or the casts fail.
      return this.run(238490, first, second);
   }

   public Object dispatch(int id, Object... args) {
      return this.run(id, args);
   }
}
