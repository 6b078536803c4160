/*
 * Adapts a Kotlin one-argument function to Consumer2. accept passes its value to acceptInternal,
 * which invokes the function and discards its result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer2 {
   public final Function1 function;

   public ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   private Object acceptInternal(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 420:
         Object value = (Object)args[0];
         // Any exception thrown by the function propagates out of accept unchanged.
         this.function.invoke(value);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void accept(final Object value) {
      this.acceptInternal(845394, value);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.acceptInternal(selector, args);
   }
}
