/*
 * A two-argument Kotlin function that casts its arguments to a Koin Scope and ParametersHolder and
 * returns ViewModelFactory38.combine for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction7 implements Function2 {
   private Object dispatch(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 5816:
            // If invoke receives arguments of other types, or in the other order, these casts
            // throw ClassCastException.
            return ViewModelFactory38.combine((Scope)args[0], (ParametersHolder)args[1]);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return this.dispatch(740576, first, second);
   }

   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
