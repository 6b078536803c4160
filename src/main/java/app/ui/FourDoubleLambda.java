/*
 * A four-argument Kotlin function that casts each argument to Double, discards the values and
 * returns DefaultSentinelState.SENTINEL when the reduced code matches, and returns null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

public final class FourDoubleLambda implements Function4 {
   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
       return this.handle(863038, p0, p1, p2, p3);
   }

   private Object handle(int operator, Object... args) {
      switch (operator % (0xbe4e639f ^ RandomSource.nextInt3())) {
         // A non-Double argument fails its cast here with ClassCastException before the sentinel
         // is returned.
         case 5818:
            ((Double)args[0]).doubleValue();
            ((Double)args[1]).doubleValue();
            ((Double)args[2]).doubleValue();
            ((Double)args[3]).doubleValue();
            return DefaultSentinelState.SENTINEL;
         default:
            return null;
      }
   }

   public Object dispatch(int operator, Object... args) {
      return this.handle(operator, args);
   }
}
