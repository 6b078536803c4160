/*
 * Creates NavDirections for the threshold and signal-loss settings screens. Both take the same
 * three parameters and defaults: enabled, the default snooze minutes, and shown from an alert.
 */
package app.ui

import androidx.navigation.NavDirections

object DirectionsFactory2 {
  fun thresholdSettings(
    isEnabled: Boolean = true,
    snoozeDefaultTimeAtMinutes: Int = DefaultValues.DEFAULT_SNOOZE_MINUTES,
    showFromAlert: Boolean = true
  ) : NavDirections =
      ThresholdSettingsDirections2(isEnabled, snoozeDefaultTimeAtMinutes, showFromAlert)

  fun signalLossSettings(
    isEnabled: Boolean = true,
    snoozeDefaultTimeAtMinutes: Int = DefaultValues.DEFAULT_SNOOZE_MINUTES,
    showFromAlert: Boolean = true
  ) : NavDirections =
      SignalLossSettingsDirections(isEnabled, snoozeDefaultTimeAtMinutes, showFromAlert)
}
