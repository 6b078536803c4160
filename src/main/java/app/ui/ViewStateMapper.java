/*
 * Stateless Function1 adapter that maps a StabilityConstants2 value through
 * ComposableContent3.map. invoke sends a fixed code into handle, which returns the mapped value
 * for its one case and null for any other code.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ViewStateMapper implements Function1 {
   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         Object value = args[0];
         return ComposableContent3.map((StabilityConstants2)value);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Object result = this.handle(605869, value);
      return result;
   }

   public Object dispatch(int code, Object... args) {
      Object result = this.handle(code, args);
      return result;
   }
}
