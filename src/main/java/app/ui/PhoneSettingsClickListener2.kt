/*
 * Click handler that reports a battery-optimizing conflict to the fragment's view model, then
 * opens the app-settings intent taken from the fragment.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopFragment

class PhoneSettingsClickListener2(
  private val `$phoneConflictReceiver`: PhoneConflictStopFragment,
) : View.OnClickListener {
  override fun onClick(p0: View) {
    `$phoneConflictReceiver`.viewModel.onOpenPhoneSettings(ConflictType.BatteryOptimizing)
    val i = PhoneConflictStopFragment.settingsOf(`$phoneConflictReceiver`).intentToShowAppSettings
    run {
      // The hook is notified before startActivity, so it fires even if starting the activity then
      // throws.
      LaunchHook.notifyLaunch()
      `$phoneConflictReceiver`.startActivity(i)
    }
  }
}
