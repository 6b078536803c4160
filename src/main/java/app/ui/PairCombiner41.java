/*
 * Wraps a two-argument Kotlin function in the shape of a Koin definition: given a scope and
 * parameters, it returns what LocaleModule.provide builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner41 implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      return dispatchImpl(814052, p1, p2);
   }

   private Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
         Object locator = (Object)args[0];
         Object arguments = (Object)args[1];
         // Arguments come in Koin's definition order, scope first and parameters second; swapping
         // them fails the casts.
         return LocaleModule.provide((Scope)locator, (ParametersHolder)arguments);
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }
}
