/*
 * Supplies the scanning-error dialog's message text, reading the dialog view model's current error
 * on each call and mapping it to a string resource from the view model's resource provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsViewModel

class ScanningErrorMessageProvider(private val dialog: G7PensDoseSyncScanningErrorsDialog) : () -> String {
    override fun invoke(): String {
        val viewModel: G7PensDoseSyncScanningErrorsViewModel = this.dialog.viewModel
        val scanningError = viewModel.scanningError
        // Equality checks match single shared instances, while the type check accepts any
        // DetailedScanningError; an error matching none of them yields an empty string.
        return when {
            scanningError == DefaultLabel.instance -> viewModel.resourceProvider.getString(ResourceIds79.scanningErrorDefault)
            scanningError is DetailedScanningError -> viewModel.resourceProvider.getString(ResourceIds79.scanningErrorDetailed)
            scanningError == FallbackSource.instance -> viewModel.resourceProvider.getString(ResourceIds79.scanningErrorFallback)
            scanningError == MessageDefaults2.instance -> viewModel.resourceProvider.getString(ResourceIds79.scanningErrorOther)
            else -> ""
        }
    }
}
