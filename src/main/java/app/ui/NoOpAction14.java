/*
 * No-argument function that returns Kotlin's Unit when its fixed key reaches case 5814 of the
 * dispatch and null otherwise, with no other effect.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction14 implements Function0 {
   @Override
   public final Object invoke() {
      return this.handle(1009986);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
