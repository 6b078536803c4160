/*
 * A no-argument Kotlin function whose invoke returns
 * HealthConnectLiveDataHub.defaultEnabledOperations() through a private opcode switch.
 */
package app.ui;

import com.fendaria.phoenix.util.HealthConnectLiveDataHub;

import kotlin.jvm.functions.Function0;

public final class HealthHubFunction implements Function0 {
   private Object dispatch(int opcode, Object... args) {
      // The opcode is reduced modulo a divisor derived from DispatchKey.value(). Only key 5814
      // produces a value, and any other key returns null.
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 5814:
            return HealthConnectLiveDataHub.defaultEnabledOperations();
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatch(324210);
   }

   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
