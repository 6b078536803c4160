/*
 * Wraps a one-argument Kotlin function that takes a Boolean, ignores its value, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanDiscardFunction implements Function1 {
   @Override
   public final Object invoke(Object p1) {
      return dispatchImpl(1144693, p1);
   }

   private Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         // Unboxing throws ClassCastException for a non-Boolean and NullPointerException for null,
         // so the value is checked even though it is dropped.
         Object value = (Object)args[0];
         ((Boolean)value).booleanValue();
         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }
}
