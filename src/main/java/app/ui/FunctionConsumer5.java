/*
 * Wraps a Kotlin one-argument function as a HolderSource consumer, forwarding each accepted value
 * to it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer5 implements HolderSource {
   public final Function1 function;

   public FunctionConsumer5(Function1 function) {
      this.function = function;
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 420: {
         Object value = args[0];
         // The result of invoke is ignored, and codes that reach another case do nothing.
         function.invoke(value);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void accept(Object value) {
      this.dispatchCase(857640, value);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.dispatchCase(code, args);
   }
}
