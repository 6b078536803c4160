/*
 * Wraps a Kotlin one-argument function as a HolderSource consumer whose accept passes each value
 * on to that function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements HolderSource {
   public final Function1 function;

   public CallbackConsumer(Function1 function) {
      this.function = function;
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 420: {
         Object value = args[0];
         // The function's return value is discarded, and accept returns nothing.
         function.invoke(value);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void accept(Object value) {
      dispatchCase(771918, value);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }
}
