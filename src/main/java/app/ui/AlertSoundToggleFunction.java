/*
 * Adapts a Kotlin one-argument function so that invoking it passes a Boolean and this fragment to
 * AlertSoundVibrateSettingsFragment.onVibrationToggled and returns that call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class AlertSoundToggleFunction implements Function1 {
   public final AlertSoundVibrateSettingsFragment fragment;

   public AlertSoundToggleFunction(AlertSoundVibrateSettingsFragment fragment) {
      this.fragment = fragment;
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5815: {
         // The value is cast to Boolean, so any other type raises ClassCastException; codes that
         // reach another case return null.
         Object value = args[0];
         return AlertSoundVibrateSettingsFragment.onVibrationToggled(this.fragment, (Boolean)value);
      }
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.dispatchCase(5815, value);
   }

   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }
}
