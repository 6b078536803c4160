/*
 * Kotlin Function0 whose invoke routes through a switch keyed by id modulo 0xbe4e639f XOR
 * RandomSource.nextInt3(). It yields Unit.INSTANCE for remainder 5814 and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptySupplier implements Function0 {
   @Override
   public final Object invoke() {
      return this.dispatchLocal(789558);
   }

   private Object dispatchLocal(int id, Object... args) {
      // Remainder 5814 is the only case; every other remainder falls to null.
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchLocal(id, args);
   }
}
