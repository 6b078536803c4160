/*
 * Supplies the message text for the scanning-errors dialog. Each call reads the view model's
 * current scanning error, so the text follows the latest state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

class ScanningErrorMessageProvider2(
  private val dialog: G7PensDoseSyncScanningErrorsDialog
) : () -> String {
  override fun invoke(): String {
    val viewModel = dialog.viewModel
    val scanningError = viewModel.scanningError
    // Three cases match shared instances by equality, and one matches by type, so every
    // StateHolder3 gives the generic text. Any other error gives an empty string.
    return if (scanningError == DefaultLabel.instance)
      viewModel.resourceProvider.getString(ResourceIds79.defaultScanningError)
    else if (scanningError is StateHolder3)
      viewModel.resourceProvider.getString(ResourceIds79.genericScanningError)
    else if (scanningError == FallbackSource.instance)
      viewModel.resourceProvider.getString(ResourceIds79.fallbackScanningError)
    else if (scanningError == MessageDefaults2.instance)
      viewModel.resourceProvider.getString(ResourceIds79.messageScanningError)
    else ""
  }
}
