/*
 * Wraps a no-argument Kotlin function that returns the shared ContentLambda40 instance on every
 * call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier11 implements Function0 {
   @Override
   public final Object invoke() {
      return dispatchImpl(728328);
   }

   private Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         // Each invocation returns what getInstance returns, so callers share whatever instance
         // that accessor provides.
         return ContentLambda40.getInstance();
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }
}
