package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSyncDosesCancelTransferConfirmationDialogViewModel

class CancelDoseTransferAction2(
    private val model: IG7PensSyncDosesCancelTransferConfirmationDialogViewModel,
    private val navController: NavController
) : () -> Unit {

    /** Invoke the Kotlin function represented by this callable type with no arguments. */
    override fun invoke() {
        model.logNavId(navController, ButtonAction.G7PensCancelTransferDoses)
        model.onCancelDoseTransferClicked()
    }
}
