/*
 * Callback that closes the sensor expiration alert dialog when passed true; false does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogFragment

internal class SensorExpirationDismisser(
  private val fragment: InAppAlertSensorExpirationDialogFragment,
) : (Boolean) -> Unit {
  override fun invoke(dismiss: Boolean) {
    // requireDialog throws when the fragment currently has no dialog.
    if (dismiss) fragment.requireDialog().dismiss()
  }
}
