/*
 * A one-argument Kotlin function that casts its argument to String, hands it to
 * SensorFlowSettingsCheck.onSettingChecked and returns that result. invoke and dispatch share one
 * private switch that branches on the remainder of the id.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck;

import kotlin.jvm.functions.Function1;

public final class DiscoveredDevicesFunction implements Function1 {
   private Object handle(int id, Object... args) {
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         return SensorFlowSettingsCheck.onSettingChecked((String) args[0]);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.handle(630361, value);
   }

   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
