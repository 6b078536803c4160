/*
 * A zero-argument Kotlin function whose invoke sends a fixed code to handle. It returns
 * Unit.INSTANCE when that code reduces to the matching case, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda3 implements Function0 {
   @Override
   public final Object invoke() {
      return this.handle(165012);
   }

   private Object handle(int operator, Object... args) {
      switch (operator % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   public Object dispatch(int operator, Object... args) {
      return this.handle(operator, args);
   }
}
