/*
 * Function0 adapter over a stored function. invoke goes through a keyed switch, whose matching
 * case hands the function to FunctionInvoker and returns its result; any other reduced key yields
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyWrapper implements Function0 {
   public final Function0 function;

   public LazyWrapper(Function0 function) {
      this.function = function;
   }

   @Override
   public final Object invoke() {
      return dispatchPrivate(679344);
   }

   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return FunctionInvoker.invokeFunction(this.function);
         default:
            return null;
      }
   }
}
