/*
 * Error callback that sets the scanner view model's UI state from an exception.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

class BarcodeScannerErrorHandler(
    private val receiver: BarcodeScannerViewModel,
) : Function1<Exception, Unit> {
    override fun invoke(p1: Exception) {
        // The exception's message may be null.
        receiver._uiState.value = TextHolder3(message = p1.message)
    }
}
