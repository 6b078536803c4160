/*
 * A no-argument Kotlin function whose invoke returns NavRoutes.PairSensor.getCachedSerializer2().
 * It goes through a private opcode switch that returns null for any other key.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PairSensorFunction implements Function0 {
   private Object dispatch(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 5814:
            return NavRoutes.PairSensor.getCachedSerializer2();
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatch(520146);
   }

   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
