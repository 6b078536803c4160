/*
 * Adapts a one-argument Kotlin function for BatteryOptimizationViewModel: invoke sends its
 * argument through dispatchImpl, which hands it to a static view-model method.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;

import kotlin.jvm.functions.Function1;

public final class BatteryOptimizationFunction implements Function1 {
   @Override
   public final Object invoke(Object initialMessage) {
      return dispatchImpl(912019, initialMessage);
   }

   private Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         // The argument must be a MessageResourceText, or the cast throws ClassCastException
         // before the view-model call.
         MessageResourceText initialMessage = (MessageResourceText)args[0];
         return BatteryOptimizationViewModel.buttonNextEnabledSource(initialMessage);
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }
}
