/*
 * Kotlin no-argument function that returns Unit.INSTANCE when its code reaches the matching case,
 * and null for any other case.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier36 implements Function0 {
   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5814:
         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   @Override
   public final Object invoke() {
      // The fixed code is reduced modulo a runtime divisor, so the returned value depends on which
      // label that remainder reaches.
      return this.dispatchCase(1144692);
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchCase(code, args);
   }
}
