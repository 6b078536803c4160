/*
 * Adapts ViewModelFactory38.combineAlt to a two-argument Kotlin function that takes a Koin Scope
 * and a ParametersHolder. invoke passes a fixed code to dispatchCall, which chooses the call from
 * a remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AltPairCombiner implements Function2 {
   public AltPairCombiner() {
   }

   private Object dispatchCall(int opcode, Object... args) {
      // The divisor comes from RandomSource.nextInt3(), so which label a code reaches depends on
      // that value. A code that lands on no label yields null.
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            Object first = (Object) args[0];
            Object second = (Object) args[1];
            // Arguments of the wrong type fail here with ClassCastException.
            return ViewModelFactory38.combineAlt((Scope) first, (ParametersHolder) second);
         default:
            return null;
      }
   }

    @Override
    public final Object invoke(Object first, Object second) {
        return (Object) this.dispatchCall(189506, first, second);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }
}
