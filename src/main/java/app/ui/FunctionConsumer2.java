/*
 * Adapts a Kotlin Function1 to Consumer2 by handing each accepted value to the wrapped function
 * and discarding its result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer2 implements Consumer2 {
   public final Function1 function;

   private Object dispatchAccept(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 420:
            // There is no break, so control falls into default and null is returned after the
            // call.
            this.function.invoke(args[0]);
         default:
            return null;
      }
   }

   public FunctionConsumer2(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object t1) {
      this.dispatchAccept(894378, t1);
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.dispatchAccept(opcode, args);
   }
}
