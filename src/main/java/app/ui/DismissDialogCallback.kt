/*
 * Dismisses the held dialog only when invoked with true; false leaves it open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog

class DismissDialogCallback(
  private val `$dlg`: InsertSensorWebViewDialog,
) : Function1<Boolean, Unit> {
  override operator fun invoke(p0: Boolean) {
    if (p0) {
      `$dlg`.dismiss()
    }
  }
}
