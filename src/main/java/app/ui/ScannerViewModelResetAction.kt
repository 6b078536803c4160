/*
 * When invoked, replaces the scanner view model's UI state with the shared reset state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

class ScannerViewModelResetAction(private val viewModel: BarcodeScannerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.value = NavStateHolder.resetState
    }
}
