/*
 * Composable content that renders the dose-sync scanning errors screen. Its message providers and
 * its dismiss and secondary actions each wrap the same dialog.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

class G7DoseSyncErrorsContent(private val dialog: G7PensDoseSyncScanningErrorsDialog) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scanning error is read from the dialog's UI state each time this content composes.
        DoseSyncScanningErrorsScreen(
            ScanningErrorMessageSupplier(dialog),
            ScanningErrorMessageProvider(dialog),
            ScanningErrorMessageProvider2(dialog),
            DoseSyncErrorsDismissAction(dialog),
            DoseSyncErrorsSecondaryAction(dialog),
            dialog.uiState().scanningError,
        )
    }
}
