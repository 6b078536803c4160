/*
 * Wraps a snackbar callback that hands the stored message to the host fragment's bulk-data
 * snackbar helper.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.google.android.material.snackbar.Snackbar

import kotlin.jvm.functions.Function1

class BulkDataSnackbarLambda(
    private val fragment: G7PensActiveDeviceDetailsHostFragment,
    private val message: String
) : Function1<Snackbar, Unit> {

  /**
   * The snackbar passed in is ignored, and the second helper argument is always false.
   */
  override fun invoke(snackbar: Snackbar) {
    fragment.snackBarHelper.snackBarG7PensDeviceDetailsBulkDataLogger(message, false)
  }
}
