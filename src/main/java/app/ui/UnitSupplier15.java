/*
 * A Kotlin no-argument function that, on its matched case, returns Unit.INSTANCE; an unmatched key
 * returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier15 implements Function0 {

   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatchCase(128274);
   }

   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }
}
