/*
 * Adapts a settings fragment to a one-argument Kotlin function. invoke passes its argument to
 * handle, and when the key's remainder matches, handle casts it to an AlertSoundSetting and
 * returns what the fragment's static selection handler gives for the stored fragment and that
 * setting.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting;
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class AlertSoundListener
implements Function1 {
   private Object handle(int n, Object ... args) {
      // Any other remainder returns null and leaves the fragment alone.
      if (n % (RandomSource.nextInt3() ^ 0xBE4E639F) != 5815) {
         return null;
      }
      Object object = args[0];
      return AlertSoundVibrateSettingsFragment.onAlertSoundSelected(this.fragment, (AlertSoundSetting)object);
   }

   public final AlertSoundVibrateSettingsFragment fragment;

   public AlertSoundListener(AlertSoundVibrateSettingsFragment alertSoundVibrateSettingsFragment) {
      this.fragment = alertSoundVibrateSettingsFragment;
   }

   @Override
   public final Object invoke(Object object) {
      return this.handle(1169185, object);
   }

   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }
}
