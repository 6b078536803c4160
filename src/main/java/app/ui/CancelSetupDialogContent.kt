/*
 * Renders the cancel-setup content for the given dialog inside DexPolarisUITheme when the instance
 * is called from a composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenDialog

class CancelSetupDialogContent(private val dialog: G7PensCancelSetupBeforePairingNovoPenDialog) {
    @Composable
    operator fun invoke() {
        // The theme wraps the content so that the content takes its styling from it.
        DexPolarisUITheme {
            NovoPenCancelSetupContent(
                G7PensCancelSetupBeforePairingReason = dialog
            )
        }
    }
}
