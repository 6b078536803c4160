/*
 * Wraps a two-argument call as a Function2: invoke and dispatch both route to dispatchInvoke,
 * which builds an object with ServiceFactories.create from a Scope and ParametersHolder when the
 * case matches, and returns null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FunctionInvoker20 implements Function2 {
   // Dispatches on the opcode modulo a runtime-computed key.
   private final Object dispatchInvoke(int opcode, Object... args) {
      Object result;
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
         Object locator = (Object)args[0];
         Object arguments = (Object)args[1];
         // The casts throw ClassCastException if the arguments are not a Scope and a
         // ParametersHolder.
         result = ServiceFactories.create((Scope)locator, (ParametersHolder)arguments);
         break;
      default:
         result = null;
      }

      return result;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return this.dispatchInvoke(471164, first, second);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchInvoke(opcode, args);
   }
}
