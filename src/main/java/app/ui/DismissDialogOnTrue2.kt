/*
 * Boolean callback that dismisses the held dialog fragment only when given true; false leaves it
 * showing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart2Fragment

class DismissDialogOnTrue2(
  private val `$sensorReadingTextVersionDialogListener`: SensorReadingsTextVersionDialogPart2Fragment,
) : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    if (p1) {
      `$sensorReadingTextVersionDialogListener`.dismiss()
    }
  }
}
