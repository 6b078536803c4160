/*
 * A one-argument Kotlin function that casts its argument to Boolean and returns
 * OnboardingSensorReadingsTextVersionViewModel.dialogVisibilityOf for that value.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorTextVersionFunction implements Function1 {
   private Object dispatch(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 5815:
            // A non-Boolean argument fails the cast with ClassCastException, while null passes the
            // cast and is handed on unchanged.
            return OnboardingSensorReadingsTextVersionViewModel.dialogVisibilityOf((Boolean)args[0]);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.dispatch(250735, value);
   }

   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
