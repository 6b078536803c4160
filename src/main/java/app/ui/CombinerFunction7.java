/*
 * A two-argument Kotlin function that hands a Koin scope and its parameter holder to
 * ViewModelFactory38.resolveDeveloperLogger and returns the result. Both invoke and dispatch run
 * through the same private switch, and any key outside its single case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombinerFunction7 implements Function2 {
   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 5816:
            Object first = args[0];
            Object second = args[1];
            // The first argument must be a Koin Scope and the second a ParametersHolder, or these
            // casts throw ClassCastException.
            return ViewModelFactory38.resolveDeveloperLogger((Scope)first, (ParametersHolder)second);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.dispatchOp(54800, p1, p2);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
