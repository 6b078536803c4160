/*
 * A Kotlin one-argument function. Through an index-selected handler, it passes an
 * AlertSettingsPersistence to AlertsSettingsScreenViewModel.alertDaysLiveData and returns that
 * result.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertSettingsMapper implements Function1 {
   // Runs the operation selected by the call index.
   private Object handle(int n, Object... args) {
      // The index is reduced modulo a divisor built from a fixed constant XORed with
      // RandomSource.nextInt1A(). Case 5815 casts the first argument to AlertSettingsPersistence,
      // and any other remainder gives null.
      switch (n % (0xbe4e639f ^ RandomSource.nextInt1A())) {
         case 5815:
            return AlertsSettingsScreenViewModel.alertDaysLiveData((AlertSettingsPersistence) args[0]);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      // invoke wraps its single argument in the varargs array with a fixed index.
      return handle(238489, value);
   }

   public Object dispatch(int n, Object... args) {
      return handle(n, args);
   }
}
