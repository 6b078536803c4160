/*
 * Function0 whose invoke returns SelectionProvider.provide(). dispatch calls the same invoke for
 * the id whose remainder is 5814.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SelectionLambda implements Function0 {
   @Override
   public final Object invoke() {
      return SelectionProvider.provide();
   }

   // Routes a call by its numeric id
   public Object dispatch(int id, Object... args) {
      switch (id % (0xbe4e639f ^ DispatchKey.value())) {
         case 5814:
            return invoke();
         default:
            return null;
      }
   }
}
