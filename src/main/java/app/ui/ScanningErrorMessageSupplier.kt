/*
 * Supplies the user-facing text for the dialog's current scanning error. It reads the error from
 * the view model on each invocation, so the text matches the error at call time.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

class ScanningErrorMessageSupplier(private val dialog: G7PensDoseSyncScanningErrorsDialog) : () -> String {
    override fun invoke(): String {
        val viewModel = dialog.viewModel
        // Timeout, any GATT connection error, user cancellation and missing location services each
        // map to a string resource; any other value gives an empty string.
        return when (val scanningError = viewModel.scanningError) {
            TimeOutError -> viewModel.resourceProvider.getString(R.string.g7pens_dose_sync_scanning_error_unable_to_find_any_devices_error_message)
            is GattConnectionError -> viewModel.resourceProvider.getString(R.string.g7pens_dose_sync_scanning_error_high_interference_error_message)
            UserCancelledError  -> viewModel.resourceProvider.getString(R.string.g7pens_dose_sync_scanning_error_user_denied_access_error_message)
            NoLocationServicesError -> viewModel.resourceProvider.getString(R.string.g7pens_dose_sync_scanning_error_user_no_location_service_error_message)
            else -> ""
        }
    }
}
