/*
 * Acts as a Kotlin one-argument function that unboxes its Integer argument and returns it reboxed,
 * or returns null when the remainder test fails.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntValueMapper implements Function1 {
   private final Object handle(int code, Object... args) {
      return code % (0xbe4e639f ^ RandomSource.getFlagValue()) == 5815 ? ((Integer)args[0]).intValue() : null;
   }

   @Override
   public final Object invoke(Object value) {
      return this.handle(569131, value);
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
